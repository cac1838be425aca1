/*
 * Provides the flights config network pieces from the navigation parameter and app services. Plain
 * accessors pull single values out of the navigation parameter. provideSonarServiceClient
 * assembles an HTTP client and a Retrofit instance into a SonarServiceClient. It takes a
 * HeaderInterceptor, such as the one createSonarHeaderInterceptor builds, and adds it to that
 * client, so the interceptor runs on every Sonar call.
 */
package net.brasaro.flights.config.fragment

import android.content.Context
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import net.brasaro.flights.config.R
import net.brasaro.flights.config.data.network.SonarServiceClient
import net.brasaro.flights.config.data.network.headers.HeaderInterceptor
import net.brasaro.flights.config.data.network.factories.ChannelIdHeaderProvider
import net.brasaro.flights.config.data.network.factories.ClientIdHeaderProvider
import net.brasaro.flights.config.data.network.factories.ClientTypeHeaderProvider
import net.brasaro.flights.config.data.network.factories.ClientVersionHeaderProvider
import net.brasaro.flights.config.data.network.factories.CorrelationIdHeaderProvider
import net.brasaro.flights.config.data.network.factories.CurrencyHeaderProvider
import net.brasaro.flights.config.data.network.factories.ExperimentsHeaderProvider
import net.brasaro.flights.config.data.network.factories.GatewayServedByHeaderProvider
import net.brasaro.flights.config.data.network.factories.IsMobileHeaderProvider
import net.brasaro.flights.config.data.network.factories.IsTabletHeaderProvider
import net.brasaro.flights.config.data.network.factories.LocaleHeaderProvider
import net.brasaro.flights.config.data.network.factories.MarketHeaderProvider
import net.brasaro.flights.config.data.network.factories.SessionIdHeaderProvider
import net.brasaro.flights.config.data.network.factories.SuppressFareFamiliesHeaderProvider
import net.brasaro.flights.config.data.network.factories.TravellerContextHeaderProvider
import net.brasaro.flights.config.entity.FlightsBookingConfig
import net.brasaro.flights.config.interactor.PollingSettings
import net.brasaro.identity.network2.HttpClientProvider
import net.brasaro.identity.network2.TokenInterceptorMode
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.local.serverUrl
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator
import net.brasaro.shell.networking.interceptors.addPerimeterX
import net.brasaro.shell.util.device.DeviceUtils
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import java.util.concurrent.TimeUnit

abstract class FlightsConfigNetworkModule {
    companion object {

        fun isTablet(context: Context): Boolean {
            return DeviceUtils.isTablet(context)
        }

        /**
         * Returns the initial conductor session id from the navigation parameter as the config id.
         */
        fun provideConfigId(
            flightsConfigNavigationParam: FlightsConfigNavigationParam
        ): String {
            return flightsConfigNavigationParam.initialConductorSessionId
        }

        /**
         * Copies the cabin class, the adult, child and infant counts and the legs from the
         * navigation parameter; nothing is validated here.
         */
        fun provideFlightsConfigEntity(
            flightsConfigNavigationParam: FlightsConfigNavigationParam
        ): FlightsBookingConfig {
            return FlightsBookingConfig(
                cabinClass = flightsConfigNavigationParam.cabinClass,
                adults = flightsConfigNavigationParam.adults,
                children = flightsConfigNavigationParam.children,
                infants = flightsConfigNavigationParam.infants,
                legs = flightsConfigNavigationParam.legs
            )
        }

        /**
         * The config flag is the itinerary id, taken as is.
         */
        fun provideConfigFlag(
            flightsConfigNavigationParam: FlightsConfigNavigationParam
        ): String {
            return flightsConfigNavigationParam.itineraryId
        }

        /**
         * The config URL is the conductorGatewayServedBy value, passed through unchanged.
         */
        fun provideConfigUrl(flightsConfigNavigationParam: FlightsConfigNavigationParam): String {
            return flightsConfigNavigationParam.conductorGatewayServedBy
        }

        fun provideSonarServiceClient(
            context: Context,
            retrofitBuilder: Retrofit.Builder,
            factory: HttpClientProvider,
            settings: PollingSettings,
            acg: ACGConfigurationRepository,
            sonarHeaderInterceptor: HeaderInterceptor,
            perimeterXClientDecorator: PerimeterXClientDecorator,
            threeTenModule: Module
        ): SonarServiceClient {
            // The logging category and key come from string resources. Zero read, write and
            // connect timeouts mean no limit in OkHttp, so the call timeout from PollingSettings
            // alone bounds a request, from connecting to reading the whole response.
            val httpClientBuilder = factory
                .createClientBuilder(TokenInterceptorMode.OnlyIfLoggedIn, context.getString(R.string.config_sonar_service_network_logging_category), R.string.config_sonar_service_network_logging_key)
                .callTimeout(settings.networkCallTimeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.SECONDS)
                .writeTimeout(0, TimeUnit.SECONDS)
                .connectTimeout(0, TimeUnit.SECONDS)
                .addInterceptor(sonarHeaderInterceptor)
                .apply {
                    // PerimeterX decoration is applied to the same builder, after the header
                    // interceptor has been added.
                    addPerimeterX(perimeterXClientDecorator)
                }

            // A new mapper is built for each client: the Kotlin module lets Jackson create Kotlin
            // classes through their constructors, the injected threeTenModule is registered
            // alongside it, and unknown JSON fields are ignored so extra server fields do not fail
            // parsing.
            val mapper = ObjectMapper()
            mapper.registerModule(KotlinModule())
            mapper.registerModule(threeTenModule)
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            // The injected Retrofit builder is configured in place; bodies are converted with the
            // mapper above and calls return RxJava 2 types. The base URL is the ACG-configured
            // string passed through serverUrl.
            val retrofit = retrofitBuilder.addConverterFactory(JacksonConverterFactory.create(mapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(serverUrl(acg.getString(R.string.config_flights_config_sonar_base_url)))
                .client(httpClientBuilder.build())
                .build()

            // Retrofit generates the SonarServiceClient implementation from the interface's
            // annotations.
            return retrofit.create(SonarServiceClient::class.java)
        }

        /**
         * Combines thirteen injected header providers with the two object providers
         * ClientIdHeaderProvider and ClientTypeHeaderProvider, fifteen in all, kept in the order
         * listed.
         */
        fun createSonarHeaderInterceptor(
            travellerContext: TravellerContextHeaderProvider,
            clientVersion: ClientVersionHeaderProvider,
            isTablet: IsTabletHeaderProvider,
            isMobile: IsMobileHeaderProvider,
            channel: ChannelIdHeaderProvider,
            gateway: GatewayServedByHeaderProvider,
            currencyHeaderProvider: CurrencyHeaderProvider,
            localeHeaderProvider: LocaleHeaderProvider,
            marketHeaderProvider: MarketHeaderProvider,
            configDataTrackingSessionIdProvider: SessionIdHeaderProvider,
            correlationIdHeaderProvider: CorrelationIdHeaderProvider,
            suppressFareFamiliesHeaderProvider: SuppressFareFamiliesHeaderProvider,
            experimentHeaderProvider: ExperimentsHeaderProvider,

        ): HeaderInterceptor {
            return HeaderInterceptor(
                listOf(
                    travellerContext,
                    clientVersion,
                    isTablet,
                    isMobile,
                    channel,
                    gateway,
                    ClientIdHeaderProvider,
                    ClientTypeHeaderProvider,
                    currencyHeaderProvider,
                    localeHeaderProvider,
                    marketHeaderProvider,
                    configDataTrackingSessionIdProvider,
                    correlationIdHeaderProvider,
                    suppressFareFamiliesHeaderProvider,
                    experimentHeaderProvider
                )
            )
        }
    }
}
