/*
 * Supplies trip-planning dependencies: an OkHttpClient and a Jackson ObjectMapper, which
 * provideFenryrService takes as parameters to build the Retrofit FenryrService. It also supplies
 * the fragment factory and the mapper that wraps it, three screen factories, fade durations, and
 * three boolean switches read from the ACG configuration repository. Only provideDebounceParams is
 * open, so a subclass can override just that value.
 */
package net.brasaro.tripplanning.provider

import android.content.Context
import androidx.fragment.app.Fragment
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.local.serverUrl
import net.brasaro.shell.networking.analytics.ClientBuilderProvider
import net.brasaro.shell.instance.InterceptorFactory
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor
import net.brasaro.shell.networking.interceptors.addPerimeterX
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.contract.DestinationSelectionScreenFactory
import net.brasaro.tripplanning.contract.MultiTabDateSelectionScreenFactory
import net.brasaro.tripplanning.contract.OriginSelectionScreenFactory
import net.brasaro.tripplanning.data.fenryr.FenryrService
import net.brasaro.tripplanning.entity.FadeDurations
import net.brasaro.tripplanning.flow.FragmentFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

open class TripPlanningModule() {

    fun provideFenryrHttpClient(
        context: Context,
        httpClientFactory: ClientBuilderProvider,
        skyscannerMetaInterceptor: SkyscannerInterceptor,
        apiKeyInterceptorFactory: InterceptorFactory,
        perimeterXClientDecorator: PerimeterXClientDecorator
    ): OkHttpClient {
        // The logging category name comes from a string resource, and network logging for this
        // client is keyed by config_fenryr_network_logging; the client builder factory receives
        // both.
        val fenryrHttpLoggingCategory = context.getString(R.string.http_logging_category_fenryr)

        // OkHttp runs application interceptors in the order they are added, so the meta
        // interceptor sees each request before the header interceptor adds the api-key header.
        val builder = httpClientFactory
            .createClientBuilder(fenryrHttpLoggingCategory, R.string.config_fenryr_network_logging)
            .addInterceptor(skyscannerMetaInterceptor)
            .addInterceptor(apiKeyInterceptorFactory.createHeaderInterceptor(
                "api-key",
                "YOUR_API_KEY"
            ))

        // The decorator is applied after both interceptors and before build(); an OkHttpClient
        // cannot take new interceptors once built, so moving this after build() would leave the
        // returned client without the decorator.
        builder.addPerimeterX(perimeterXClientDecorator)

        return builder.build()
    }

    /**
     * Each call builds a new mapper, so nothing configured on it is shared with other ObjectMapper
     * instances.
     */
    fun provideObjectMapper(threeTenModule: Module): ObjectMapper {
        return ObjectMapper().apply {
            // KotlinModule lets Jackson build Kotlin classes through their constructors, including
            // classes without a no-argument constructor; the supplied module is registered right
            // after it.
            registerModule(KotlinModule())
            registerModule(threeTenModule)
            // With this feature off, JSON fields that match no property are skipped instead of
            // failing deserialization, so extra fields in a response do not break parsing.
            disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        }
    }

    fun provideFenryrService(
        retrofitBuilder: Retrofit.Builder,
        acgConfigurationRepository: ACGConfigurationRepository,
        okHttpClient: OkHttpClient,
        objectMapper: ObjectMapper
    ): FenryrService {
        // The base URL comes from configuration under config_fenryr_base_url and passes through
        // serverUrl before Retrofit receives it; Retrofit throws IllegalArgumentException when a
        // base URL's path does not end in '/'.
        val apiBaseUrl = acgConfigurationRepository.getString(R.string.config_fenryr_base_url)

        // The builder receives the client and a Jackson converter over the supplied mapper, and
        // create() then returns a FenryrService proxy whose requests go through that client and
        // whose bodies are converted by that mapper.
        return retrofitBuilder.baseUrl(serverUrl(apiBaseUrl))
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .build()
            .create(FenryrService::class.java)
    }

    /**
     * Exposes the mapper as a bare function type, so callers depend only on (Any) -> Fragment; the
     * factory passed in decides which fragment is created.
     */
    fun provideTripPlanningFragmentMapper(tripPlanningFragmentFactory: FragmentFactory): (param: Any) -> Fragment {
        return TripPlanningFragmentMapper(tripPlanningFragmentFactory)
    }

    fun provideTripPlanningFragmentFactory(): FragmentFactory {
        return TripPlanningFragmentFactoryImpl()
    }

    fun provideDestinationSelectionFactory(): DestinationSelectionScreenFactory = DestinationSelectionFactory()

    /**
     * Returns FadeDurations with both values set to 300.
     */
    open fun provideDebounceParams(): FadeDurations {
        return FadeDurations(300L, 300L)
    }

    fun provideMultiTabDateSelectionFactory(): MultiTabDateSelectionScreenFactory = MultiTabDateSelectionFactory()

    fun provideOriginSelectionFactory(): OriginSelectionScreenFactory = OriginSelectionFactory()


    /**
     * Each switch reads its boolean from the configuration repository on every call, and nothing
     * is cached here.
     */
    fun isEverywhereOriginEnabled(acgConfigurationRepository: ACGConfigurationRepository): Boolean {
        return acgConfigurationRepository.getBoolean(R.string.config_everywhere_list_item_and_country_as_origin_enabled)
    }

    fun isCurrentLocationEnabled(acgConfigurationRepository: ACGConfigurationRepository): Boolean {
        return acgConfigurationRepository.getBoolean(R.string.config_trip_planning_current_location_enabled)
    }

    fun isBottomNavigationHidden(acgConfigurationRepository: ACGConfigurationRepository): Boolean {
        return acgConfigurationRepository.getBoolean(R.string.config_trip_planning_hide_bottom_navigation_bar)
    }
}
