/*
 * Builds the HTTP clients, Jackson mapper and Retrofit services for the email lookup and
 * passwordless endpoints. The client and mapper are built first, then passed with a Retrofit
 * builder into the matching service method, which takes its base URL from the ACG configuration
 * repository. All methods sit in the companion object; the abstract class declares nothing itself.
 */
package net.brasaro.login.di

import android.content.Context
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import net.brasaro.login.R
import net.brasaro.login.data.EmailLookupService
import net.brasaro.login.data.PasswordlessService
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.networking.analytics.ClientBuilderProvider
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator
import net.brasaro.shell.networking.interceptors.addPerimeterX
import net.brasaro.shell.config.local.serverUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

internal abstract class LoginNetworkModule {
    companion object {
        fun createEmailLookupHttpClient(
                context: Context, httpClientFactory: ClientBuilderProvider,
                skyscannerMetaInterceptor: SkyscannerInterceptor,
                perimeterXClientDecorator: PerimeterXClientDecorator
        ): OkHttpClient {
            // The category string labels this client's traffic, while the config id selects the
            // network logging entry registered in LoginAcgConfigurator.
            val loggingCategory = context.getString(R.string.http_logging_category_email_lookup)
            val builder = httpClientFactory.createClientBuilder(loggingCategory, R.string.config_email_lookup_service_network_logging)
                    .addInterceptor(skyscannerMetaInterceptor)
            // Only the email lookup client gets PerimeterX and the meta interceptor; the
            // passwordless client gets neither.
            builder.addPerimeterX(perimeterXClientDecorator)
            return builder.build()
        }

        /**
         * The configured URL goes through serverUrl here, unlike the passwordless service;
         * Retrofit's baseUrl throws if the result is not a valid HTTP URL.
         */
        fun createEmailLookupService(
                retrofitBuilder: Retrofit.Builder,
                okHttpClient: OkHttpClient,
                objectMapper: ObjectMapper,
                acgConfigurationRepository: ACGConfigurationRepository
        ): EmailLookupService = retrofitBuilder
                .baseUrl(serverUrl(acgConfigurationRepository.getString(R.string.config_email_lookup_base_url)))
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .client(okHttpClient)
                .build()
                .create(EmailLookupService::class.java)

        /**
         * KotlinModule lets Jackson build Kotlin classes through their primary constructors,
         * including default parameter values.
         */
        fun createObjectMapper() = ObjectMapper()
                .apply {
                    registerModule(KotlinModule())
                    // Don't fail on response properties that don't map to the target class.
                    configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                    // Map enum values the client doesn't know to the enum's declared default.
                    configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)
        }

        fun createPasswordlessHttpClient(
                context: Context,
                httpClientFactory: ClientBuilderProvider
        ): OkHttpClient {
            val loggingCategory = context.getString(R.string.http_logging_category_passwordless)
            // The logging level comes from the change-password config entry, not a
            // passwordless-specific one.
            return httpClientFactory.createClientBuilder(loggingCategory, R.string.config_change_password_service_network_logging)
                    .build()
        }

        /**
         * Retrofit.Builder is mutable: if one instance serves both service methods, converter
         * factories added by the first call remain for the second.
         */
        fun createPasswordlessService(
                retrofitBuilder: Retrofit.Builder,
                okHttpClient: OkHttpClient,
                objectMapper: ObjectMapper,
                acgConfigurationRepository: ACGConfigurationRepository
        ): PasswordlessService = retrofitBuilder
                .baseUrl(acgConfigurationRepository.getString(R.string.config_passwordless_base_url))
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .client(okHttpClient)
                .build()
                .create(PasswordlessService::class.java)
    }
}
