/*
 * Builds the payments network stack and binds the payments feature's collaborators for Dagger. An
 * OkHttp client is assembled from the shared builder plus error, API-key, meta and decorator
 * stages. Retrofit then takes that client, a Jackson converter and a base URL read from remote
 * configuration, and creates PaymentsService. The API key reaches the client through the
 * @Named("Payments") string bound further down. The module also binds intent factories for two
 * screens, the repository implementation and four function-typed mappers that share one
 * PaymentsMapperHelper.
 */
package net.brasaro.payments.di

import net.brasaro.shell.config.local.serverUrl
import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.PropertyNamingStrategy
import com.fasterxml.jackson.module.kotlin.KotlinModule

import dagger.Module
import dagger.Provides

import javax.inject.Named

import net.brasaro.identity.network2.HttpClientProvider
import net.brasaro.identity.network2.TokenInterceptorMode
import net.brasaro.identity.nid.entity.NIDConfiguration
import net.brasaro.payments.R
import net.brasaro.payments.data.dto.network.PaymentMethodDto
import net.brasaro.payments.network.PaymentsBackendError
import net.brasaro.payments.network.PaymentsService
import net.brasaro.payments.presentation.carddetails.CardDetailsActivity
import net.brasaro.payments.presentation.savedpaymentmethods.SavedPaymentMethodsActivity
import net.brasaro.payments.repository.PaymentMethodRepository
import net.brasaro.payments.repository.PaymentMethodRepositoryImpl
import net.brasaro.payments.localization.CardDetailsToDtoMapper
import net.brasaro.payments.localization.DtoToCardDetailsMapper
import net.brasaro.payments.localization.DtoToCardDisplayMapper
import net.brasaro.payments.localization.PaymentMethodToDtoMapper
import net.brasaro.payments.localization.PaymentsMapperHelper
import net.brasaro.payments.model.CardCreationData
import net.brasaro.payments.model.CardDetails
import net.brasaro.payments.model.PaymentMethod
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.instance.InterceptorFactory
import net.brasaro.shell.navigation.param.payments.CardDetailsNavigationParam
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor
import net.brasaro.shell.networking.interceptors.addPerimeterX

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Module providing dependencies for the payments components.
 */

@Module
class PaymentsModule {

    /**
     * Application interceptors run in the order they are added, so the error interceptor wraps the
     * API-key, meta and decorator stages and sees each response only after they return it. Stages
     * added here come after any the shared builder already holds, and a token is attached only
     * when a user is logged in.
     */
    @Provides
    @Named("PaymentsService")
    fun provideHttpClient(
            context: Context,
            httpClientFactory: HttpClientProvider,
            skyscannerMetaInterceptor: SkyscannerInterceptor,
            perimeterXClientDecorator: PerimeterXClientDecorator,
            apiKeyInterceptorFactory: InterceptorFactory,
            @Named("Payments") apiKey: String
    ): OkHttpClient =
            httpClientFactory.createClientBuilder(
                    authenticated = TokenInterceptorMode.OnlyIfLoggedIn,
                    loggingCategory = context.getString(R.string.http_logging_category_payments),
                    loggingLevelKey = R.string.config_payment_service_network_logging)
                    .addInterceptor(PaymentsErrorInterceptor())
                    .apply {
                        // apply keeps the builder as the chain's value whatever addInterceptor
                        // returns, so the next call continues on the same builder.
                        addInterceptor(apiKeyInterceptorFactory.createApiKeyInterceptor(apiKey))
                    }.addInterceptor(skyscannerMetaInterceptor)
                    .apply {
                        // The decorator extension runs last, just before build, and apply makes
                        // sure build is still called on the builder itself.
                        addPerimeterX(perimeterXClientDecorator)
                    }.build()

    /**
     * The Jackson module parameter has no qualifier, so it must be bound as a plain Module
     * elsewhere in the graph.
     */
    @Provides
    fun provideObjectMapper(threeTenModule: com.fasterxml.jackson.databind.Module): ObjectMapper {
        return ObjectMapper().apply {
            registerModule(KotlinModule())
            registerModule(threeTenModule)
            // Response fields that the DTOs don't declare are skipped instead of failing
            // deserialization, so extra backend fields don't break parsing.
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            // Lower camel case leaves Kotlin property names as they are in JSON, e.g. last4Digits
            // stays last4Digits.
            propertyNamingStrategy = PropertyNamingStrategy.LOWER_CAMEL_CASE
        }
    }

    /**
     * Retrofit rejects a base URL whose path doesn't end in a slash, so the configured value,
     * after serverUrl, has to meet that rule. The qualifier picks the client built above.
     */
    @Provides
    fun provideRetrofit(
            retrofitBuilder: Retrofit.Builder,
            @Named("PaymentsService") okHttpClient: OkHttpClient,
            objectMapper: ObjectMapper,
            acgConfigurationRepository: ACGConfigurationRepository
    ): Retrofit = retrofitBuilder
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .baseUrl(serverUrl(acgConfigurationRepository.getString(R.string.payments_service_base_url)))
            .client(okHttpClient)
            .build()

    @Provides
    fun providePaymentsService(retrofit: Retrofit): PaymentsService =
            retrofit.create(PaymentsService::class.java)

    // The navigation parameter must be a CardDetailsNavigationParam
    @Provides
    fun provideCardDetailsIntentFactory(): (Context, Any?) -> Intent = { context, navigationParam ->
        CardDetailsActivity.createIntent(context, navigationParam as CardDetailsNavigationParam)
    }


    /**
     * The navigation parameter is ignored, so any value, including null, yields the same intent.
     */
    @Provides
    fun provideSavedPaymentMethodsIntentFactory(): (Context, Any?) -> Intent = { context, _ ->
        SavedPaymentMethodsActivity.createIntent(context)
    }

    /**
     * Turns every non-2xx response into a thrown PaymentsBackendError carrying the status code and
     * reason phrase, and passes successful responses through unchanged.
     */
    class PaymentsErrorInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            when {
                !response.isSuccessful -> {
                    // The body is closed before throwing so that the connection is released. Code
                    // and message come from the status line and can still be read after close.
                    response.close()
                    throw PaymentsBackendError(response.code, response.message)
                }
            }
            return response
        }
    }

    //region Mappers

    @Provides
    fun providePaymentMethodMapper(paymentsMapperHelper: PaymentsMapperHelper): (creationData: CardCreationData) -> PaymentMethodDto =
            PaymentMethodToDtoMapper(paymentsMapperHelper)

    @Provides
    fun provideCardDetailsToDtoMapper(paymentsMapperHelper: PaymentsMapperHelper): (cardDetails: CardDetails) -> PaymentMethodDto =
            CardDetailsToDtoMapper(paymentsMapperHelper)

    @Provides
    fun provideDtoToCardDetailsMapper(paymentsMapperHelper: PaymentsMapperHelper): (wrapper: PaymentMethodDto) -> CardDetails =
            DtoToCardDetailsMapper(paymentsMapperHelper)

    @Provides
    fun provideDtoToCardDisplayMapper(paymentsMapperHelper: PaymentsMapperHelper): (payment: PaymentMethodDto) -> PaymentMethod =
            DtoToCardDisplayMapper(paymentsMapperHelper)
    //endregion

    @Provides
    fun provideRepository(paymentMethodsRepositoryImpl: PaymentMethodRepositoryImpl): PaymentMethodRepository = paymentMethodsRepositoryImpl

    @Provides
    @Named("Payments")
    fun provideNidValue(nidConfiguration: NIDConfiguration): String = nidConfiguration.apiKey

    /**
     * This is an unqualified Boolean binding, so any plain Boolean injected from this graph
     * receives this remote-config flag.
     */
    @Provides
    fun isPaymentMethodsManagementEnabled(acgConfigurationRepository: ACGConfigurationRepository): Boolean = acgConfigurationRepository.getBoolean(R.string.payment_methods_management)
}
