/*
 * Builds OkHttp clients for identity calls. Each client gets its own network logging interceptor.
 * The bearer-token interceptor is added only when authentication is requested and a token
 * interceptor was supplied. Retries on connection failure are turned off.
 */
package net.brasaro.nid

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import net.brasaro.go.R
import net.brasaro.go.util.network.AuthenticationTokenInterceptor
import net.brasaro.go.util.network.CurrentTime
import net.brasaro.go.util.network.HttpNetworkLoggingInterceptorFactory
import net.brasaro.go.util.network.NetworkLoggingStringConfigToConfigVariantMapper
import net.brasaro.shell.acg.repository.ACGConfigurationRepository
import okhttp3.OkHttpClient

class NIDHttpClientFactory(private val httpClientBuilderFactory: HttpClientBuilderFactory,
                           private val acgConfigurationRepository: ACGConfigurationRepository,
                           private val configVariantMapper: NetworkLoggingStringConfigToConfigVariantMapper,
                           private val currentTime: CurrentTime,
                           private val tokenInterceptor: AuthenticationTokenInterceptor?) {

    fun createHttpClient(authenticated: Boolean, loggingCategory: String, loggingLevelKey: Int): OkHttpClient {
        // A new logging interceptor is made for each client, and the boolean read from the
        // configuration repository is passed as its last argument.
        val networkLoggingInterceptor = HttpNetworkLoggingInterceptorFactory(configVariantMapper).newInterceptor(
                loggingCategory, loggingLevelKey, currentTime,
                acgConfigurationRepository.getBoolean(R.string.config_return_okhttp_500_nid))

        val builder = httpClientBuilderFactory.create()
        builder.addNetworkInterceptor(networkLoggingInterceptor)
        // With a null tokenInterceptor, even authenticated clients are built without the
        // Authorization header.
        if (tokenInterceptor != null && authenticated) {
            builder.addInterceptor(tokenInterceptor)
        }
        builder.retryOnConnectionFailure(false)
        return builder.build()
    }
}
