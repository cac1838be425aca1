/*
 * Supplies HTTP client builders that carry a logging interceptor built from configuration
 * settings, the clock and a UUID generator.
 */
package net.brasaro.shell.networking.analytics

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import net.brasaro.shell.util.datetime.CurrentTime
import net.brasaro.shell.util.string.UUIDGenerator
import okhttp3.OkHttpClient

class LoggingClientBuilderProvider(
    private val httpClientBuilderFactory: HttpClientBuilderFactory,
    private val configVariantMapper: SettingsProvider,
    private val currentTime: CurrentTime,
    private val uuidGenerator: UUIDGenerator
) : ClientBuilderProvider {
    override fun createClientBuilder(loggingCategory: String, loggingLevelKey: Int): OkHttpClient.Builder {
        // A fresh interceptor is built on each call, tied to this category and level key.
        val interceptor = DefaultInterceptorFactory(configVariantMapper, uuidGenerator)
            .createInterceptor(loggingCategory, loggingLevelKey, currentTime)
        // Added as a network interceptor, so OkHttp runs it for each request sent over the
        // network, redirects included.
        return httpClientBuilderFactory.create().addNetworkInterceptor(interceptor)
    }
}
