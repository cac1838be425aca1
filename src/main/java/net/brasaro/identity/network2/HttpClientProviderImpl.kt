/*
 * Builds OkHttp clients from a shared builder factory, always adding a network logging interceptor
 * and, unless the mode is Never, an application interceptor produced by the injected token
 * interceptor factory. createClient only builds what createClientBuilder returns, so callers
 * needing extra settings take the builder instead.
 */
package net.brasaro.identity.network2

import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.networking.analytics.InterceptorFactory
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import net.brasaro.shell.util.datetime.CurrentTime
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class HttpClientProviderImpl(
    private val httpClientBuilderFactory: HttpClientBuilderFactory,
    private val acgConfigurationRepository: ACGConfigurationRepository,
    private val httpNetworkLoggingInterceptorFactory: InterceptorFactory,
    private val currentTime: CurrentTime,
    private val tokenInterceptorFactory: ((tokenInterceptor: TokenInterceptorMode) -> Interceptor?)
) : HttpClientProvider {

    override fun createClient(
        authenticated: TokenInterceptorMode,
        loggingCategory: String,
        loggingLevelKey: Int
    ): OkHttpClient {
        return createClientBuilder(
            authenticated,
            loggingCategory,
            loggingLevelKey
        ).build()
    }

    override fun createClientBuilder(
        authenticated: TokenInterceptorMode,
        loggingCategory: String,
        loggingLevelKey: Int
    ): OkHttpClient.Builder {
        // The configuration flag is read each time a builder is created, so every client picks up
        // the value current at that moment.
        val loggerInterceptor = httpNetworkLoggingInterceptorFactory.createInterceptorFor(
            loggingCategory,
            loggingLevelKey,
            currentTime,
            acgConfigurationRepository.getBoolean(R.string.config_return_okhttp_500_nid)
        )

        // Automatic retry on connection failure is turned off for every client built here, after
        // the interceptors are added.
        val builder =
            httpClientBuilderFactory.create().addNetworkInterceptor(loggerInterceptor).apply {
                // Never skips the factory entirely; for other modes a null result from the factory
                // leaves the client without a token interceptor.
                if (authenticated != TokenInterceptorMode.Never) {
                    tokenInterceptorFactory(
                        authenticated
                    )?.let {
                        addInterceptor(it)
                    }
                }
            }.retryOnConnectionFailure(false)

        return builder
    }
}
