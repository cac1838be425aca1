/*
 * Hands out OkHttp builders derived from one lazily created default client, so built clients share
 * its connection pool and dispatcher unless changed, each customized before return.
 */
package net.brasaro.shell.networking.factory

import net.brasaro.shell.customizer.HttpClientCustomizer

import okhttp3.OkHttpClient

open class ConfiguredHttpClientBuilderFactory(
    private val httpClientConfigurator: HttpClientCustomizer
) : HttpClientBuilderFactory {

    private val defaultClient: OkHttpClient by lazy { OkHttpClient() }
    override fun create(): OkHttpClient.Builder {
        val builder = defaultClient.newBuilder()
        httpClientConfigurator.customize(builder)
        return builder
    }
}
