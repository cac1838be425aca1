package net.brasaro.app.data.common.network

import net.brasaro.go.util.network.configuration.HttpClientConfigurator
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory

import okhttp3.OkHttpClient

/**
 * Hands out builders that the configurator has already set up (interceptors, timeouts, ...).
 */
class ProductionHttpClientBuilderFactory(
    private val httpClientConfigurator: HttpClientConfigurator
) : HttpClientBuilderFactory {

    private val defaultClient: OkHttpClient by lazy { OkHttpClient() }

    override fun create(): OkHttpClient.Builder {
        // Builders derive from one shared client, so the clients built from them share its
        // connection pool and dispatcher.
        val builder = defaultClient.newBuilder()
        httpClientConfigurator.configure(builder)
        return builder
    }
}
