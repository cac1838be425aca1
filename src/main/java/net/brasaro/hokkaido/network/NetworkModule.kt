/*
 * Companion functions wire the HTTP stack: a header interceptor from the provider and receiver
 * sets, an OkHttp client holding the interceptors, a Jackson object mapper, and a Retrofit
 * instance that uses that client and mapper. The mapper and client must exist before
 * createRetrofit is called. The header interceptor takes effect only once it is in the set passed
 * to createOkHttpClient.
 */
package net.brasaro.hokkaido.network

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import net.brasaro.hokkaido.headers.HeaderInterceptor
import net.brasaro.hokkaido.headers.HeaderProvider
import net.brasaro.hokkaido.headers.HeaderReceiver
import net.brasaro.shell.config.local.serverUrl
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

abstract class NetworkModule {

    companion object {

        fun createHeaderInterceptor(
                headerProviders: Set<HeaderProvider>,
                headerReceivers: Set<HeaderReceiver>
        ): Interceptor {
            // Set iteration order becomes the provider order, which fixes the order in which
            // headers are added to each request.
            return HeaderInterceptor(headerProviders.toList(), headerReceivers.toList())
        }

        fun createOkHttpClient(
                httpClientBuilderFactory: HttpClientBuilderFactory,
                interceptors: Set<Interceptor>
        ): OkHttpClient {
            val builder = httpClientBuilderFactory.create()

            // Interceptors are appended after any that the factory's builder already holds, in set
            // iteration order.
            interceptors.forEach {
                builder.addInterceptor(it)
            }

            return builder.build()
        }

        fun createRetrofit(
                retrofitBuilder: Retrofit.Builder,
                baseUrl: String,
                okHttpClient: OkHttpClient,
                objectMapper: ObjectMapper
        ): Retrofit {
            // Retrofit resolves relative endpoint paths against baseUrl, so the base URL must end
            // with a slash or build fails.
            return retrofitBuilder.baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                    .build()
        }

        fun createObjectMapper(threeTenModule: Module): ObjectMapper {
            val objectMapper = ObjectMapper()
            // The Kotlin module lets Jackson build Kotlin classes through their constructors, and
            // the module passed in is registered after it.
            objectMapper.registerKotlinModule()
            objectMapper.registerModule(threeTenModule)
            // Ignoring unknown properties means extra fields in a response are dropped instead of
            // failing deserialization.
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            return objectMapper
        }

        fun getBaseUrl(): String {
            // Returns whatever serverUrl yields for the fixed default address.
            return serverUrl("https://www.flightsearch.example/g/radar/")
        }
    }
}
