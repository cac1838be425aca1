/*
 * Wires the trips widget with Dagger. provideObjectMapper and provideOkHttpClient both feed
 * provideRetrofit, which provideTripsService then uses, so the service gets a Jackson converter
 * that ignores unknown fields and an extra request interceptor. The module also supplies the
 * DTO-to-itinerary mapper as a function type, the widget event logger, and a fragment factory. It
 * also provides a cache lifetime read as minutes from the configuration repository and returned in
 * milliseconds.
 */
package net.brasaro.exploretrips.widget.di

import androidx.fragment.app.Fragment
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import dagger.Module
import dagger.Provides
import net.brasaro.exploretrips.widget.R
import net.brasaro.exploretrips.widget.analytics.ExploreTripsMiniEventsLogger
import net.brasaro.exploretrips.widget.analytics.ExploreTripsLogger
import net.brasaro.exploretrips.widget.contract.WidgetFragmentFactory
import net.brasaro.exploretrips.widget.data.dto.TripDto
import net.brasaro.exploretrips.widget.data.network.TripsService
import net.brasaro.exploretrips.widget.factory.TripDtoMapper
import net.brasaro.exploretrips.widget.fragment.ExploreTripsWidgetFragment
import net.brasaro.exploretrips.widget.model.ExploreTripsWidgetItinerary
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor
import net.brasaro.shell.util.jackson.threeten.ThreeTenModule
import net.brasaro.shell.config.local.serverUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
class ExploreTripsModule {

    /**
     * Lets callers create the widget fragment through the WidgetFragmentFactory contract without
     * depending on the fragment class.
     */
    class TripsWidgetFragmentFactory : WidgetFragmentFactory {
        override fun create(): Fragment =
            ExploreTripsWidgetFragment.createFragment()
    }

    /**
     * Bound as a plain function type, so consumers inject (TripDto) ->
     * ExploreTripsWidgetItinerary, and TripDtoMapper must implement that type.
     */
    @Provides
    fun provideTripDtoMapper(): (TripDto) -> ExploreTripsWidgetItinerary = TripDtoMapper()

    /**
     * Routes widget events through the shared MiniEventsLogger behind the ExploreTripsLogger
     * interface.
     */
    @Provides
    fun provideTripsTracker(miniEventsLogger: MiniEventsLogger): ExploreTripsLogger = ExploreTripsMiniEventsLogger(miniEventsLogger)

    @Provides
    fun provideTripsService(retrofit: Retrofit): TripsService {
        // Retrofit generates the service implementation from the interface's annotations, using
        // the converter, base URL and client set in provideRetrofit.
        return retrofit.create(TripsService::class.java)
    }

    @Provides
    fun provideObjectMapper(): ObjectMapper {
        return ObjectMapper().apply {
            // KotlinModule lets Jackson build the DTOs through their Kotlin constructors, since
            // they have no no-argument constructor.
            registerModule(KotlinModule())
            registerModule(ThreeTenModule())
            // With this set to false, response fields that have no matching DTO property are
            // skipped instead of making deserialization throw.
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }
    }

    @Provides
    fun provideOkHttpClient(
        httpClientBuilderFactory: HttpClientBuilderFactory,
        skyscannerMetaInterceptor: SkyscannerInterceptor
    ): OkHttpClient {
        // Interceptors added here run on every call made through this client.
        return httpClientBuilderFactory.create()
            .addInterceptor(skyscannerMetaInterceptor)
            .build()
    }

    @Provides
    fun provideRetrofit(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
        objectMapper: ObjectMapper
    ): Retrofit {
        // Retrofit requires the base URL to end with a slash so relative endpoint paths resolve
        // beneath it.
        return retrofitBuilder
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .baseUrl(serverUrl("https://mobile.ds.brasaro.net/g/explore-feed-service/api/explore-trips/v1/android/"))
            .client(okHttpClient)
            .build()
    }

    @JvmSuppressWildcards
    @Provides
    fun provideFragmentFactory(): WidgetFragmentFactory {
        return TripsWidgetFragmentFactory()
    }

    @Provides
    fun provideCacheTtl(acgConfigurationRepository: ACGConfigurationRepository): Long {
        return minutesToMillis(acgConfigurationRepository.getString(R.string.config_exploretrips_widget_caching_ttl))
    }

    // Falls back to 60 minutes when the configured value is not a number
    private fun minutesToMillis(minutes: String) = 60_000.times(minutes.toLongOrNull() ?: 60)
}
