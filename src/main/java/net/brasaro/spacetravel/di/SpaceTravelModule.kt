/*
 * Provider methods build the feature's objects: an HTTP client with an added interceptor, a
 * Jackson ObjectMapper, and a Retrofit instance that uses both and creates the SpaceTravelService.
 * Each step takes the previous result, so the client and mapper must exist before Retrofit, and
 * Retrofit before the service. Other providers map untyped navigation params to Fragments and
 * return a widget factory and a config step. The two private nested classes are reachable only
 * through provideWidgetFactory and provideNavigationItem.
 */
package net.brasaro.spacetravel.di

import android.content.Context
import androidx.fragment.app.Fragment

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule

import net.brasaro.shell.config.local.serverUrl
import net.brasaro.shell.config.step.ConfigStep
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.spacetravel.SpaceTravelDetailsNavigationParams
import net.brasaro.shell.navigation.param.spacetravel.SpaceTravelNavigationParam
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor
import net.brasaro.spacetravel.R
import net.brasaro.spacetravel.repository.SpaceTravelItineraryMapper
import net.brasaro.spacetravel.contract.widget.SpaceTravelWidgetFactory
import net.brasaro.spacetravel.contract.widget.SpaceTravelWidgetParams
import net.brasaro.spacetravel.data.dto.SpaceTravelItineraryDto
import net.brasaro.spacetravel.data.network.SpaceTravelService
import net.brasaro.spacetravel.datepicker.SpaceTravelSearchFragment
import net.brasaro.spacetravel.details.DetailsFragment
import net.brasaro.spacetravel.entity.Itinerary2 as Itinerary
import net.brasaro.spacetravel.widget.SpaceTravelWidgetFragment

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class SpaceTravelModule {

    /**
     * Exposed as a plain function type, so consumers such as SpaceTravelRepository depend only on
     * the conversion, not on the mapper class.
     */
    fun provideEntityMapper() : (SpaceTravelItineraryDto) -> Itinerary = SpaceTravelItineraryMapper()

    fun provideObjectMapper(threeTenModule: Module): ObjectMapper {
        val objectMapper = ObjectMapper()
        objectMapper.registerModule(KotlinModule())
        objectMapper.registerModule(threeTenModule)
        // Turned off so JSON fields that the DTOs lack are ignored instead of failing
        // deserialization.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        return objectMapper
    }

    fun provideNavigationItem(shellNavigationHelper: NavigationRouter): ConfigStep {
        return SpaceTravelNavigationItem(shellNavigationHelper)
    }

    fun provideOkHttpClient(
        httpClientBuilderFactory: HttpClientBuilderFactory,
        skyscannerMetaInterceptor: SkyscannerInterceptor
    ): OkHttpClient {
        // Starts from the factory's shared builder configuration and appends the interceptor, so
        // every request sent with this client passes through it.
        return httpClientBuilderFactory.create()
            .addInterceptor(skyscannerMetaInterceptor)
            .build()
    }


    /**
     * The Jackson converter uses the ObjectMapper from provideObjectMapper, so service responses
     * follow its deserialization rules.
     */
    fun provideRetrofit(retrofitBuilder: Retrofit.Builder, okHttpClient: OkHttpClient, objectMapper: ObjectMapper): Retrofit {
        return retrofitBuilder
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .baseUrl(serverUrl("https://space-travel-prod.example"))
            .client(okHttpClient)
            .build()
    }

    /**
     * The cast throws ClassCastException unless params is SpaceTravelDetailsNavigationParams, so
     * each caller must pair this mapper with matching params.
     */
    fun provideDetailsParamsMapper(): (Any) -> Fragment {
        return { params ->
            DetailsFragment.newInstance(params as SpaceTravelDetailsNavigationParams)
        }
    }

    /**
     * Same cast rule, but params must be a SpaceTravelNavigationParam.
     */
    fun provideNavigationParamsMapper(): (Any) -> Fragment {
        return { params ->
            SpaceTravelSearchFragment.newInstance(params as SpaceTravelNavigationParam)

        }
    }

    /**
     * Retrofit generates the implementation from the interface, using the base URL, client and
     * converter set in provideRetrofit.
     */
    fun provideSpaceTravelService(retrofit: Retrofit): SpaceTravelService {
        return retrofit.create(SpaceTravelService::class.java)
    }

    @JvmSuppressWildcards
    fun provideWidgetFactory() : SpaceTravelWidgetFactory {
        // Each call to createWidget builds a new SpaceTravelWidgetFragment from the given params.
        return SpaceTravelWidgetFactoryImpl()
    }

    private class SpaceTravelWidgetFactoryImpl : SpaceTravelWidgetFactory {
        override fun createWidget(widgetParams: SpaceTravelWidgetParams): Fragment {
            return SpaceTravelWidgetFragment.newInstance(widgetParams)
        }

    }

    private class SpaceTravelNavigationItem(private val navigationHelper: NavigationRouter) : ConfigStep {

        private val labelResId = R.string.open_space_travel_sample

        /**
         * The label's string resource id is reused as the step id.
         */
        override val id: Int get() = labelResId

        /**
         * Always navigates with a freshly built default SpaceTravelNavigationParam.
         */
        override fun execute(context: Context) {
            navigationHelper.navigateToSpaceTravel(context, SpaceTravelNavigationParam())
        }
    }

}
