/*
 * Builds the feature's dependencies: Retrofit service interfaces, OkHttp clients, a Jackson
 * mapper, shared-preference storages, an analytics tracker, a DTO mapper, fragment factories and a
 * deeplink handler. The usual flow is that provideObjectMapper and one of the two HTTP client
 * methods feed provideRetrofit or provideSecondaryRetrofit. The resulting Retrofit then backs
 * provideMapService, provideMapSnapshotService and provideMarketingService. The class holds no
 * fields. Each method builds its result only from its arguments, so the caller decides which
 * client pairs with which Retrofit.
 */
package net.brasaro.canigo.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import net.brasaro.canigo.analytics.CanIGoTracker
import net.brasaro.canigo.analytics.MiniEventsCanIGoTracker
import net.brasaro.canigo.data.dto.RestrictionDto
import net.brasaro.canigo.data.network.MapService
import net.brasaro.canigo.data.network.MapSnapshotService
import net.brasaro.canigo.data.network.MarketingService
import net.brasaro.canigo.deeplink.CanIGoMapNavigationDeeplink
import net.brasaro.canigo.entity.Restriction
import net.brasaro.canigo.factories.RestrictionMapper
import net.brasaro.canigo.datasource.CanIGoMapFragment
import net.brasaro.canigo.datasource.callback.MapView2 as MapView
import net.brasaro.canigo.datasource.callback.RestrictionsMap
import net.brasaro.canigo.injection.CanIGoWidgetFragment
import net.brasaro.canigo.fragments.FragmentFactory
import net.brasaro.privacy.contract.PrivacyRepository
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.local.serverUrl
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.navigation.param.canigo.CanIGoMapNavigationParam
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor as MetaInterceptor
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator
import net.brasaro.shell.networking.interceptors.addPerimeterX
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider
import net.brasaro.shell.persistence.sharedpref.storage.BooleanStorage
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import net.brasaro.shell.persistence.sharedpref.storage.StringStorage
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class CanIGoModule {

    fun getMapFragmentFactory(): (Any?) -> Fragment {
        // The parameter is cast without a check, so any argument that is not a
        // CanIGoMapNavigationParam makes the lambda throw when it is invoked. This includes null.
        return { param -> CanIGoMapFragment.newInstance(param as CanIGoMapNavigationParam) }
    }

    fun createAnalyticsTracker(
        miniEventsLogger: MiniEventsLogger
    ): CanIGoTracker = MiniEventsCanIGoTracker(miniEventsLogger)

    @JvmSuppressWildcards
    fun provideFragmentCreator(): FragmentFactory {
        // Each create() call returns a new widget fragment rather than a shared one, so one
        // factory can serve repeated fragment creation.
        return object : FragmentFactory {
            override fun create(): Fragment {
                return CanIGoWidgetFragment.newInstance()
            }
        }
    }

    fun provideRestrictionMapper(): (RestrictionDto) -> Restriction {
        // The mapper is returned as a plain function type, so RestrictionMapper must be invocable
        // as (RestrictionDto) -> Restriction.
        return RestrictionMapper()
    }

    fun provideMapService(retrofit: Retrofit): MapService {
        // Retrofit generates the interface implementation, so the base URL, client and converter
        // come from whichever Retrofit instance is passed in.
        return retrofit.create(MapService::class.java)
    }

    fun provideMapSnapshotService(retrofit: Retrofit): MapSnapshotService {
        return retrofit.create(MapSnapshotService::class.java)
    }

    fun provideCanIGoRepository(
        acgConfigurationRepository: ACGConfigurationRepository,
        privacyRepository: PrivacyRepository,
        resourceLocaleProvider: ResourceLocaleProvider
    ): MapView {
        return RestrictionsMap(acgConfigurationRepository, privacyRepository, resourceLocaleProvider)
    }

    fun provideMarketingService(retrofit: Retrofit): MarketingService {
        return retrofit.create(MarketingService::class.java)
    }

    fun provideHttpClient(
        httpClientBuilderFactory: HttpClientBuilderFactory,
        skyscannerMetaInterceptor: MetaInterceptor
    ): OkHttpClient {
        // The factory supplies a preconfigured builder. The meta interceptor is added as an
        // application interceptor, so every request through this client passes through it.
        return httpClientBuilderFactory.create()
            .addInterceptor(skyscannerMetaInterceptor)
            .build()
    }

    fun provideRetrofit(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
        objectMapper: ObjectMapper
    ): Retrofit = retrofitBuilder
        .addConverterFactory(JacksonConverterFactory.create(objectMapper))
        .baseUrl(serverUrl("https://www.flights.example/g/"))
        .client(okHttpClient)
        .build()

    fun provideObjectMapper(
        threeTenModule: Module
    ): ObjectMapper = ObjectMapper().apply {
        registerModule(KotlinModule())
        registerModule(threeTenModule)
        // Turning this off means extra JSON fields the DTOs do not declare are ignored instead of
        // failing the whole response.
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }

    fun provideHttpClientWithPerimeterX(
        httpClientBuilderFactory: HttpClientBuilderFactory,
        skyscannerMetaInterceptor: MetaInterceptor,
        perimeterXClientDecorator: PerimeterXClientDecorator
    ): OkHttpClient {
        // This matches provideHttpClient but also applies the passed decorator through the builder
        // extension before building.
        val builder = httpClientBuilderFactory.create()
            .addInterceptor(skyscannerMetaInterceptor)
        builder.addPerimeterX(perimeterXClientDecorator)
        return builder.build()
    }

    fun provideOriginIdStorage(context: Context, sharedPreferencesProvider: SharedPreferencesProvider): Storage<String> {
        // The value lives in the default shared preferences under a fixed key. Changing the key
        // makes previously saved values unreachable.
        return StringStorage(sharedPreferencesProvider.getDefaultSharedPreferences(context), "KEY_CAN_I_GO_ORIGIN_ID")
    }

    fun provideSecondaryRetrofit(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
        objectMapper: ObjectMapper
    ): Retrofit = retrofitBuilder
        .addConverterFactory(JacksonConverterFactory.create(objectMapper))
        .baseUrl(serverUrl("https://www.flights.example/g/"))
        .client(okHttpClient)
        .build()

    fun provideTravelAdviceDismissedStorage(context: Context, sharedPreferencesProvider: SharedPreferencesProvider): Storage<Boolean> =
        BooleanStorage(sharedPreferencesProvider.getDefaultSharedPreferences(context), "KEY_CAN_I_GO_TRAVEL_ADVICE_DISMISSED")

    /**
     * Returns the same handler instance, typed as the navigation contract. Nothing is wrapped.
     */
    fun provideDeeplinkHandler(deeplinkPageHandler: CanIGoMapNavigationDeeplink): DeeplinkNavigationContract = deeplinkPageHandler
}
