/*
 * Lets an implementation add its own setup to an OkHttp client builder.
 */
package net.brasaro.shell.networking.interceptors

import okhttp3.OkHttpClient

interface PerimeterXClientDecorator {
    fun decorate(client: OkHttpClient.Builder)
}
