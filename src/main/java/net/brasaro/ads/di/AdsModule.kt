/*
 * Builds the objects the ads feature needs, and each method takes its dependencies as parameters.
 * For fetching ads, provideOkHttpClient leads to provideRetrofit, which gets its converter from
 * createObjectMapper, then to createPlutoniumClient and createDestinationRepository. That
 * repository then feeds createAdsRepository together with the tracker and the error logger. For
 * tracking, a TrackingPixelSender and a PixelUrlBuilder are built first and then combined by
 * SponsoredAdsTracker. Since results become arguments to later methods, callers must build in this
 * dependency order.
 */
package net.brasaro.ads.di

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import kotlin.jvm.JvmSuppressWildcards
import net.brasaro.ads.contract.config.ConfigLoader
import net.brasaro.ads.contract.destinations.AdRepository
import net.brasaro.ads.contract.tracking.ErrorListener
import net.brasaro.ads.contract.tracking.TrackingListener
import net.brasaro.ads.contract.widget.InlineAdTrackingWidget
import net.brasaro.ads.contract.widget.InlineAdWidget
import net.brasaro.ads.data.network.PlutoniumClient
import net.brasaro.ads.data.network.TrackingPixelSender
import net.brasaro.ads.mapping.SponsoredDestinationMapper
import net.brasaro.ads.presentation.AdsRepositoryImpl
import net.brasaro.ads.destinations.repository.PlutoniumDestinationRepository
import net.brasaro.ads.injection.factory.InlineAdPlusUiModelMapper
import net.brasaro.ads.injection.factory.InlineAdUiModelMapper
import net.brasaro.ads.injection.mapping.InlineAdDelegate
import net.brasaro.ads.injection.mapping.InlineAdPlusDelegate
import net.brasaro.ads.tracking.AdsErrorLogger
import net.brasaro.ads.tracking.ItineraryAdTracker
import net.brasaro.ads.tracking.PixelUrlBuilder
import net.brasaro.ads.tracking.SponsoredAdsTracker
import net.brasaro.hokkaido.contract.analytics.providers.CommonsNavigator
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.local.serverUrl
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor
import net.brasaro.shell.threading.rx.SchedulerProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

class AdsModule {

    /**
     * Starts from the factory's builder and adds the injected interceptor, so every request sent
     * with the returned client passes through it.
     */
    fun provideOkHttpClient(
        httpClientBuilderFactory: HttpClientBuilderFactory,
        skyscannerMetaInterceptor: SkyscannerInterceptor
    ): OkHttpClient =
        httpClientBuilderFactory.create()
            .addInterceptor(skyscannerMetaInterceptor)
            .build()

    /**
     * The Jackson converter parses response JSON with the given mapper. The RxJava2 adapter lets
     * PlutoniumClient methods return Rx types, such as the Single that
     * PlutoniumDestinationRepository chains with flatMapMaybe. The result of serverUrl becomes the
     * base URL, and Retrofit rejects a base URL that does not end in a slash.
     */
    fun provideRetrofit(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: OkHttpClient,
        objectMapper: ObjectMapper
    ): Retrofit =
        retrofitBuilder
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(serverUrl("https://www.flights.example/g/"))
            .client(okHttpClient)
            .build()

    /**
     * Retrofit builds the implementation from the interface's annotations, so this needs the
     * Retrofit from provideRetrofit.
     */
    fun createPlutoniumClient(retrofit: Retrofit): PlutoniumClient = retrofit.create(PlutoniumClient::class.java)

    /**
     * The repository calls this mapper as a function on each response.
     */
    fun createEntityMapper(): SponsoredDestinationMapper = SponsoredDestinationMapper()

    @JvmSuppressWildcards
    fun createDestinationRepository(
        plutoniumClient: PlutoniumClient,
        adsEntityMapper: SponsoredDestinationMapper
    ): AdRepository = PlutoniumDestinationRepository(plutoniumClient, adsEntityMapper)

    /**
     * KotlinModule lets Jackson fill Kotlin constructor parameters, and the injected module adds
     * its own types. Turning off FAIL_ON_UNKNOWN_PROPERTIES means JSON fields a DTO does not
     * declare are skipped instead of failing the parse.
     */
    fun createObjectMapper(threeTenModule: Module): ObjectMapper {
        return ObjectMapper().apply {
                registerModule(KotlinModule())
                registerModule(threeTenModule)
                configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            }
    }

    /**
     * Creates the Ads API client on top of the given [OkHttpClient].
     */
    fun createAdsApi(
        okHttpClient: OkHttpClient,
        adsLogger: AdsErrorLogger
    ): TrackingPixelSender = TrackingPixelSender(okHttpClient, adsLogger)

    /**
     * Gathers configuration, culture, locale, the destination repository, the tracker, the event
     * id store, the schedulers and the error logger into AdsRepositoryImpl, exposed only as
     * ConfigLoader. Arguments are passed by position, so they must keep its constructor order.
     */
    @JvmSuppressWildcards
    fun createAdsRepository(
        acgConfigurationRepository: ACGConfigurationRepository,
        culturePreferencesRepository: CulturePreferencesRepository,
        resourceLocaleProvider: ResourceLocaleProvider,
        adsDestinationRepository: AdRepository,
        adsTracker: TrackingListener,
        eventIdStore: GrapplerEventIdStore,
        schedulerProvider: SchedulerProvider,
        adsLogger: ErrorListener
    ): ConfigLoader = AdsRepositoryImpl(
        acgConfigurationRepository,
        culturePreferencesRepository,
        resourceLocaleProvider,
        adsDestinationRepository,
        adsTracker,
        eventIdStore,
        schedulerProvider,
        adsLogger
    )

    /**
     * Needs the outputs of createAdsApi and createPixelUrlBuilder, so those must be built first.
     */
    fun createAdsTracker(
        adsAPI: TrackingPixelSender,
        miniEventsLogger: MiniEventsLogger,
        pixelUrlBuilder: PixelUrlBuilder
    ): TrackingListener = SponsoredAdsTracker(adsAPI, miniEventsLogger, pixelUrlBuilder)

    fun createPixelUrlBuilder(adsLogger: AdsErrorLogger): PixelUrlBuilder = PixelUrlBuilder(adsLogger)

    /**
     * The error logger wraps a MiniEventsLogger, the same type the tracker is given.
     */
    fun createAdsLogger(miniEventsLogger: MiniEventsLogger): ErrorListener = AdsErrorLogger(miniEventsLogger)

    /**
     * Builds the plain inline ad delegate. It differs from createInlineAdPlusRepository only in
     * its UI model mapper and the contract it returns.
     */
    fun createInlineAdRepository(
        itinerariesCache: CommonsNavigator,
        mapAdInfoToInlineAdUiModel: InlineAdUiModelMapper,
        inlineAdPluginTracker: ItineraryAdTracker
    ): InlineAdWidget = InlineAdDelegate(itinerariesCache, mapAdInfoToInlineAdUiModel, inlineAdPluginTracker)

    fun createInlineAdPlusRepository(
        itinerariesCache: CommonsNavigator,
        mapAdInfoToInlineAdPlusUiModel: InlineAdPlusUiModelMapper,
        inlineAdPluginTracker: ItineraryAdTracker
    ): InlineAdTrackingWidget = InlineAdPlusDelegate(
        itinerariesCache,
        mapAdInfoToInlineAdPlusUiModel,
        inlineAdPluginTracker
    )
}
