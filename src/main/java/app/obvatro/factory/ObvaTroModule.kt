/*
 * Builds the parts of the ObvaTro feature by hand: a Retrofit ObvaTroService, a
 * TimeLineItemMapper, an ObvaTroRepositoryImpl over both, a string storage backed by shared
 * preferences, and the ObvaTroPresenter. The methods chain through their parameters. The service
 * and mapper returned by provideObvaTroService and provideObvaTroMapper match the types
 * provideObvaTroRepository takes. The repository and storage then feed provideObvaTroPresenter,
 * together with the fragment bundle. The class has no fields, so every dependency comes from the
 * caller or is constructed inside the method.
 */
package app.obvatro.factory

import android.content.Context
import inspiration.obvatro.presenter.ObvaTroPresenter
import net.brasaro.app.deeplinking.TopDealsDeeplink
import net.brasaro.app.di.navigation.ExploreHomeNavigator
import net.brasaro.go.analytics.errors.FeedErrorEventFactory
import net.brasaro.go.formatting.DateCalculator
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.inspiration.service.obvatro.ObvaTroRepository
import net.brasaro.go.inspiration.service.obvatro.ObvaTroRepositoryImpl
import net.brasaro.go.inspiration.service.obvatro.ObvaTroService
import net.brasaro.go.inspiration.service.obvatro.timeline.TimeLineItemMapper
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchEventLogger
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.config.local.serverUrl
import net.brasaro.shell.persistence.sharedpref.storage.Storage
import net.brasaro.shell.persistence.sharedpref.storage.StringStorage
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.ui.view.text.TextFactory
import net.brasaro.topic.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

class ObvaTroModule {

    /**
     * The base URL comes from the config value read through ACGConfigurationRepository and passed
     * through serverUrl. Responses are parsed with Jackson, and calls are exposed as RxJava 2
     * types. The passed builder is mutated rather than copied, so a base URL already set on it is
     * replaced, and converter or call adapter factories it already holds come ahead of these in
     * lookup order.
     */
    fun provideObvaTroService(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
        repository: ACGConfigurationRepository
    ): ObvaTroService {
        return retrofitBuilder
            .baseUrl(serverUrl(repository.getString(R.string.config_explore_fixdest_service_base_url)))
            .addConverterFactory(JacksonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(ObvaTroService::class.java)
    }



    /**
     * The search config, reference quote and direct-only flag come from the bundle. TextFactory
     * and FeedErrorEventFactory are created fresh for every presenter. Arguments are positional,
     * so their order must match ObvaTroPresenter's constructor.
     */
    fun provideObvaTroPresenter(
        schedulerProvider: SchedulerProvider,
        obvaTroResultHandler: ObvaTroRepository,
        stringStorage: Storage<String>,
        deeplinkPageValidator: DeeplinkAnalyticsTracker,
        flightsTopDealsDeeplinkGenerator: TopDealsDeeplink,
        exploreFunnelNavigator: ExploreHomeNavigator,
        flightSearchEventLogger: FlightSearchEventLogger,
        miniEventsLogger: MiniEventsLogger,
        stringResources: StringResources,
        deeplinkUtils: DeeplinkUtils,
        bundle: ObvaTroFragmentBundle
    ): ObvaTroPresenter {
        return ObvaTroPresenter(
            bundle.searchConfig,
            bundle.referenceQuote,
            bundle.isDirectOnly,
            schedulerProvider,
            obvaTroResultHandler,
            stringStorage,
            deeplinkPageValidator,
            flightsTopDealsDeeplinkGenerator,
            TextFactory(),
            exploreFunnelNavigator,
            FeedErrorEventFactory(),
            flightSearchEventLogger,
            miniEventsLogger,
            stringResources,
            deeplinkUtils
        )
    }

    /**
     * Plain constructor wiring; the argument order follows ObvaTroRepositoryImpl's positional
     * constructor.
     */
    fun provideObvaTroRepository(
        destinationService: ObvaTroService,
        mapper: TimeLineItemMapper,
        stringResources: StringResources,
        resourceLocaleProvider: ResourceLocaleProvider,
        culturePreferencesRepository: CulturePreferencesRepository
    ): ObvaTroRepository {
        return ObvaTroRepositoryImpl(
            destinationService,
            mapper,
            stringResources,
            resourceLocaleProvider,
            culturePreferencesRepository
        )
    }

    /**
     * Each call opens the same private preferences file by name and passes the same second
     * argument. Storages returned by separate calls therefore work over the same persisted data
     * rather than separate copies. MODE_PRIVATE keeps the file readable only by the calling app.
     */
    fun providePlaceTripTypeStorage(context: Context): Storage<String> {
        return StringStorage(
            context.getSharedPreferences(
                "key_place_shared",
                Context.MODE_PRIVATE
            ),
            "key_place_triptype"
        )
    }

    /**
     * DateCalculator is created new for every mapper. The other arguments come from the caller and
     * are reordered to fit TimeLineItemMapper's positional constructor, which takes the culture
     * preferences repository first.
     */
    fun provideObvaTroMapper(
        localPriceCache: LocalPriceCache,
        stringResources: StringResources,
        dateTimeFormatter: DateTimeFormatter,
        currencyFormatter: CurrencyFormatter,
        resourceLocaleProvider: ResourceLocaleProvider,
        culturePreferencesRepository: CulturePreferencesRepository
    ): TimeLineItemMapper {
        return TimeLineItemMapper(
            culturePreferencesRepository,
            localPriceCache,
            DateCalculator(),
            stringResources,
            dateTimeFormatter,
            currencyFormatter,
            resourceLocaleProvider
        )
    }
}
