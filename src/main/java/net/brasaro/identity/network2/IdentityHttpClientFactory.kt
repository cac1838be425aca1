/*
 * Wraps a ready OkHttpClient in an HttpConnectionFactory; the class is open so it can be
 * overridden.
 */
package net.brasaro.identity.network2

import okhttp3.OkHttpClient

open class IdentityHttpClientFactory {
    open fun createClient(client: OkHttpClient) = HttpConnectionFactory(client)
}
