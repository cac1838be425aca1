/*
 * Builds an OkHttpClient by getting a builder from the given factory and building it, so each call
 * yields a new client.
 */
package net.brasaro.shell.networking.client

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import okhttp3.OkHttpClient

interface OkHttpClientProvider {

    companion object {
        fun createClient(httpClientBuilderFactory: HttpClientBuilderFactory): OkHttpClient {
            return httpClientBuilderFactory.create().build()
        }
    }
}
