/*
 * Builds the conductor networking stack: the FlightsConstants read from remote configuration, an
 * OkHttp client, the Retrofit ConductorService, and the polling repositories for flight search and
 * flight details. FlightsConstants drives most of it: timeouts and cache for the client, the base
 * URL for Retrofit, poll intervals for the repositories, and size and duration for the session-id
 * cache. The client is handed to Retrofit, and the repositories combine the gateway, the mappers,
 * the shared session-id repository and hasPendingAgents. The legacy repository interfaces are
 * bound to the conductor implementations through Providers.
 */
package net.brasaro.go.platform.flights.module.app

import android.content.Context
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import net.brasaro.flights.networking.R
import net.brasaro.flights.networking.LegacyFlightDetailsRepository
import net.brasaro.flights.networking.LegacyFlightsRepository
import net.brasaro.flights.networking.conductor.repository.flightdetails.ConductorLegacyFlightDetailsRepository
import net.brasaro.flights.networking.conductor.repository.flights.ConductorLegacyFlightsRepository
import net.brasaro.flights.networking.conductor.repository.flightdetails.mapper.MapConductorDtoToBookingResult
import net.brasaro.flights.networking.conductor.repository.flights.mapper.MapConductorDtoToFlightResult
import io.reactivex.schedulers.Schedulers
import net.brasaro.flights.networking.conductor.ConductorService
import net.brasaro.flights.networking.conductor.RetrofitConductorGateway
import net.brasaro.flights.networking.conductor.config.polling.PollingIntervals
import net.brasaro.flights.networking.conductor.configuration.FlightsConstants
import net.brasaro.flights.networking.conductor.headers.CompositeHeaderInterceptor
import net.brasaro.flights.networking.conductor.legacy.PricesServiceV3RetrofitAdapter
import net.brasaro.flights.networking.conductor.queries.ConductorQueryParametersInterceptor
import net.brasaro.flights.networking.conductor.queries.GetQueryParameters
import net.brasaro.flights.networking.conductor.repository.session.TimedCacheSessionIdRepository
import net.brasaro.go.sdk.flightssdk.internal.services.prices.ConductorLoggingInterceptor
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.local.serverUrl
import net.brasaro.shell.localization.manager.model.CultureSettings
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator
import net.brasaro.shell.util.cache.TimedCache
import net.brasaro.shell.util.datetime.CurrentTime
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

open class ConductorModule {

    fun provideConductorOkHttp(
        queryParametersInterceptor: ConductorQueryParametersInterceptor,
        conductorLoggingInterceptor: ConductorLoggingInterceptor,
        perimeterXClientDecorator: PerimeterXClientDecorator,
        httpClientBuilderFactory: HttpClientBuilderFactory,
        networkInterceptor: Interceptor,
        headersInterceptor: CompositeHeaderInterceptor,
        config: FlightsConstants
    ): OkHttpClient {
        // The factory's builder may already carry shared settings; the steps below add
        // conductor-specific ones to that same builder.
        val httpClientBuilder = httpClientBuilderFactory.create()

        // The value decorate returns is not used, because build is called on httpClientBuilder
        // itself; only changes decorate makes to that same builder reach the client.
        perimeterXClientDecorator.decorate(
            httpClientBuilder.run {
                val timeUnit = TimeUnit.MILLISECONDS

                // One timeout, in milliseconds, covers connect, write and read. OkHttp runs
                // application interceptors in the order they are added, so the logging interceptor
                // is outermost and the headers interceptor is closest to the network.
                connectTimeout(config.networkTimeoutMs, timeUnit)
                    .writeTimeout(config.networkTimeoutMs, timeUnit)
                    .readTimeout(config.networkTimeoutMs, timeUnit)
                    .addInterceptor(conductorLoggingInterceptor)
                    .addInterceptor(queryParametersInterceptor)
                    .addInterceptor(networkInterceptor)
                    .addInterceptor(headersInterceptor)
                    .cache(config.networkCache)
            }
        )
        return httpClientBuilder.build()
    }

    fun provideConductorService(
        retrofitBuilder: Retrofit.Builder,
        conductorOkHttpClient: OkHttpClient,
        jacksonConverterFactory: JacksonConverterFactory,
        flightsConstants: FlightsConstants
    ): ConductorService {
        // Retrofit rejects a base URL whose path does not end in "/", so the configured conductor
        // URL must keep that form.
        val retrofit = with(retrofitBuilder) {
            baseUrl(flightsConstants.conductorBaseUrl)
                .addConverterFactory(jacksonConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(conductorOkHttpClient)
                .build()
        }
        // The converter decodes bodies with the Jackson mapper from ConductorMappersModule, and
        // the RxJava2 adapter lets the service's methods return Rx types.
        return retrofit.create(ConductorService::class.java)
    }

    /**
     * Open, so a subclass can supply different constants; every other provider here that takes
     * FlightsConstants then uses those.
     */
    open fun provideFlightsConstants(
        context: Context,
        acgConfigurationRepository: ACGConfigurationRepository
    ): FlightsConstants {
        // The intervals are read once, when FlightsConstants is built; a later configuration
        // change does not reach these constants unless this provider runs again.
        val pollingIntervals = PollingIntervals(acgConfigurationRepository)
        val conductorEndpoint = acgConfigurationRepository.getString(R.string.config_conductor_endpoint)

        return FlightsConstants(
            networkCache = context.cacheDir?.let {
                Cache(
                    it,
                    5242880L // 5 MB cache of API responses
                )
            },
            conductorUrl = serverUrl(conductorEndpoint),
            initialPollIntervalMs = pollingIntervals.initialPollingIntervalMillis,
            pollIntervalMs = pollingIntervals.pollingIntervalMillis
        )
    }

    /**
     * The conductor repositories are internal classes, so these bindings are internal too; their
     * JVM names are the plain ones the generated factories call.
     *
     * Each poll asks getInterval for a fresh interval supplier: the first wait is the initial poll
     * interval, every later one the poll interval. Polling goes on while an agent is pending; the
     * poll and timeout timers run on the computation scheduler, Rx's own for timed operators.
     */
    @JvmName("provideConductorLegacyFlightsRepository")
    internal fun provideConductorLegacyFlightsRepository(mapConductorDtoToFlightResult: MapConductorDtoToFlightResult, sessionIdRepository: TimedCacheSessionIdRepository,
                                                         constants: FlightsConstants, conductorGateway: RetrofitConductorGateway) =
        ConductorLegacyFlightsRepository({ pollIntervals(constants) }, sessionIdRepository, ::hasPendingAgents, mapConductorDtoToFlightResult,
            conductorGateway, Schedulers.computation(), constants, Schedulers.computation())

    /**
     * Same wiring as the flights repository above, but this constructor takes its two schedulers
     * before the constants.
     */
    @JvmName("provideConductorLegacyFlightDetailsRepository")
    internal fun provideConductorLegacyFlightDetailsRepository(config: FlightsConstants, sessionIdRepository: TimedCacheSessionIdRepository,
                                                               mapDto: MapConductorDtoToBookingResult, conductorGateway: RetrofitConductorGateway) =
        ConductorLegacyFlightDetailsRepository({ pollIntervals(config) }, sessionIdRepository, ::hasPendingAgents, mapDto, conductorGateway,
            Schedulers.computation(), Schedulers.computation(), config)

    /**
     * The first flag lives inside the returned closure, so each supplier has its own state and
     * returns the initial interval only on its first call. For example, with initial 500 and poll
     * 2000, a supplier yields 500, then 2000, 2000 and so on.
     */
    private fun pollIntervals(constants: FlightsConstants): () -> Long {
        var first = true
        return {
            if (first) {
                first = false
                constants.initialPollIntervalMs
            } else {
                constants.pollIntervalMs
            }
        }
    }

    // These two hand on the repository their provider gives.
    @JvmName("provideLegacyFlightsRepository")
    internal fun provideLegacyFlightsRepository(conductorLegacyFlightsRepository: Provider<ConductorLegacyFlightsRepository>): LegacyFlightsRepository =
        conductorLegacyFlightsRepository.get()

    @JvmName("provideAsyncLegacyFlightDetailsRepository")
    internal fun provideAsyncLegacyFlightDetailsRepository(proxy: Provider<ConductorLegacyFlightDetailsRepository>): LegacyFlightDetailsRepository =
        proxy.get()

    /**
     * Query parameters are derived from the same FlightsConstants instance this module provides.
     */
    fun provideGetQueryParameters(flightsConstants: FlightsConstants) = GetQueryParameters(flightsConstants)

    /**
     * Wraps the RetrofitConductorGateway type that the conductor repositories also take.
     */
    fun provideRx2Interop(conductorGateway: RetrofitConductorGateway) = PricesServiceV3RetrofitAdapter(conductorGateway)

    fun provideTimedCacheSessionIdRepository(
        currentTime: CurrentTime,
        config: FlightsConstants,
        cultureSettings: Provider<CultureSettings>
    ): TimedCacheSessionIdRepository {
        // The session-id cache is sized by storedFlightSearchResultsCount, and its entries are
        // timed by sessionDurationMs against currentTime. Both conductor repositories take this
        // repository as their sessionIdRepository, and culture settings are read through the
        // Provider when it calls get.
        return TimedCacheSessionIdRepository(
            TimedCache(config.storedFlightSearchResultsCount, config.sessionDurationMs, currentTime),
            cultureSettings
        )
    }
}
