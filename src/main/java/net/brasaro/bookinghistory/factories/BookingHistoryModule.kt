/*
 * A Dagger module that provides the booking history feature's network stack, fragment factory,
 * result mapper and insurance logger. A request goes from BookingHistoryService through the
 * Retrofit instance and over the OkHttpClient with its token and meta interceptors. The response
 * is parsed by the lenient object mapper, and the mapper function turns the list DTO into the
 * model. Dagger resolves this chain by type: provideRetrofit depends on the client and object
 * mapper providers, and the service depends on Retrofit.
 */
package net.brasaro.bookinghistory.factories

import androidx.fragment.app.Fragment

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule

import dagger.Module
import dagger.Provides

import net.brasaro.bookinghistory.analytics.InsuranceInteractionLogger
import net.brasaro.bookinghistory.data.dto.BookingHistoryListResultDto
import net.brasaro.bookinghistory.data.network.BookingHistoryService
import net.brasaro.bookinghistory.model.BookingHistoryListResult
import net.brasaro.bookinghistory.presentation.BookingHistoryFragment
import net.brasaro.bookinghistory.viewmodel.mapping.BookingHistoryMapper
import net.brasaro.go.util.auth.AuthenticationTokenInterceptor
import net.brasaro.shell.config.local.serverUrl
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.navigation.param.bookinghistory.BookingHistoryNavigationParam
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
class BookingHistoryModule {

    /**
     * These providers have no scope annotation, so each injection gets a new logger that wraps the
     * injected mini-events logger.
     */
    @Provides
    fun provideBookingHistoryTracker(miniEventsLogger: MiniEventsLogger): InsuranceInteractionLogger =
        InsuranceInteractionLogger(miniEventsLogger)

    /**
     * Callers must pass a BookingHistoryNavigationParam, because any other argument makes the cast
     * throw ClassCastException.
     */
    @Provides
    fun provideFragmentFactory(): (navigationParams: Any) -> Fragment? = { navigationParams ->
        BookingHistoryFragment.newInstance(navigationParams as BookingHistoryNavigationParam)
    }

    /**
     * Retrofit builds the service from the interface's annotations, so it inherits the base URL,
     * client and Jackson converter set in provideRetrofit.
     */
    @Provides
    fun provideBookingHistoryService(retrofit: Retrofit): BookingHistoryService =
        retrofit.create(BookingHistoryService::class.java)

    /**
     * BookingHistoryMapper is returned as a value, so it must itself implement the function from
     * DTO to model.
     */
    @Provides
    fun provideResultMapper(): (dto: BookingHistoryListResultDto) -> BookingHistoryListResult =
        BookingHistoryMapper

    // Lenient parsing: unknown properties, invalid subtypes and unknown enum values do not fail deserialization.
    @Provides
    fun provideObjectMapper(): ObjectMapper = ObjectMapper()
        .registerModule(KotlinModule())
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE, false)
        .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)

    /**
     * Every request sent through this client passes through the Skyscanner interceptor and carries
     * the signed-in account's access token: the booking list is the account's.
     */
    @Provides
    fun provideOkHttpClient(
        httpClientBuilderFactory: HttpClientBuilderFactory,
        skyscannerMetaInterceptor: SkyscannerInterceptor,
        tokenInterceptor: AuthenticationTokenInterceptor
    ): OkHttpClient = httpClientBuilderFactory.create()
        .addInterceptor(tokenInterceptor)
        .addInterceptor(skyscannerMetaInterceptor)
        .build()

    /**
     * The Jackson converter uses the lenient object mapper for response bodies, and Retrofit
     * requires the base URL to end with a slash, as this one does.
     */
    @Provides
    fun provideRetrofit(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
        objectMapper: ObjectMapper
    ): Retrofit = retrofitBuilder
        .addConverterFactory(JacksonConverterFactory.create(objectMapper))
        .baseUrl(serverUrl("https://mobile.travel-api.example/g/bws-self-service/"))
        .client(okHttpClient)
        .build()
}
