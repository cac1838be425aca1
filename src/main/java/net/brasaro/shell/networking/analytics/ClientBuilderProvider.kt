/*
 * Supplies OkHttp client builders configured for a logging category and level key.
 */
package net.brasaro.shell.networking.analytics

import okhttp3.OkHttpClient

interface ClientBuilderProvider {
    fun createClientBuilder(loggingCategory: String, loggingLevelKey: Int): OkHttpClient.Builder
}
