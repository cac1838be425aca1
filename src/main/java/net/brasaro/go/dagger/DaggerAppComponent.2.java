package net.brasaro.go.dagger;
import android.content.SharedPreferences;
import com.kahuna.sdk.IKahuna;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import javax.inject.Provider;
import net.brasaro.app.data.common.client.PollTimerPauser;
import net.brasaro.app.data.common.perimeterx.PerimeterXClientDecorator;
import net.brasaro.app.data.common.perimeterx.PerimeterXHeaderProvider;
import net.brasaro.app.data.common.perimeterx.PerimeterXWrapper;
import net.brasaro.app.data.destination.service.DestinationService;
import net.brasaro.app.data.hotels.common.service.HotelsCookieInterceptor;
import net.brasaro.app.data.hotels.map.mapper.HotelsMapResultMapper;
import net.brasaro.app.data.hotels.map.service.HotelsMapBaseService;
import net.brasaro.app.di.mytravel.MyTravelErrorEventFactory;
import net.brasaro.app.di.mytravel.MyTravelModule_ProvideGetTimelineFactory;
import net.brasaro.app.di.storage.module.StorageModule_ProvideHotelDayviewStorageFactory;
import net.brasaro.app.di.storage.module.StorageModule_ProvideIdentifyFirstVerticalStringStorageFactory;
import net.brasaro.app.domain.common.ManualResetExecutor;
import net.brasaro.app.domain.common.application.FirstTimeChecker;
import net.brasaro.app.domain.common.application.NavigationParamsResolver;
import net.brasaro.app.domain.common.deeplink.usecase.PageHandlerProvider;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ExploreHomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsBookingDetailsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsInspirationDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsTopDealsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.HomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.HotelsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelDetailsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelTimelineDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.NotificationSettingsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.ExploreCommonParamsBuilder;
import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.FlightsCommonParamsBuilder;
import net.brasaro.app.domain.common.facebook.FacebookConfigurator;
import net.brasaro.app.domain.common.model.GoCalendar;
import net.brasaro.app.domain.common.perimeterx.PerimeterXManager;
import net.brasaro.app.domain.destination.repository.DestinationRepository;
import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.app.domain.hotels.map.repository.HotelsMapRepository;
import net.brasaro.app.domain.hotels.map.repository.HotelsMapRepositoryImpl;
import net.brasaro.app.domain.hotels.map.service.HotelsMapService;
import net.brasaro.app.domain.mytravel.executor.MyTravelScheduledExecutor;
import net.brasaro.app.domain.mytravel.interactor.HasNewBookings;
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;
import net.brasaro.app.domain.settings.repository.KahunaUserAttributeRepository;
import net.brasaro.app.presentation.common.mapper.HotelsParamsMapper;
import net.brasaro.app.presentation.dbook.hotels.HotelDBookDetailsTransformer;
import net.brasaro.app.presentation.globalnav.navigation.FragmentFactory;
import net.brasaro.app.presentation.globalnav.navigation.FragmentNavigator;
import net.brasaro.app.presentation.hotels.dayview.mapper.HotelsDayViewInitialConfigMapper;
import net.brasaro.app.presentation.reactnative.nativemodule.NavigationResolver;
import net.brasaro.app.sdk.subscriptionsdk.MyTravelSettingsClient;
import net.brasaro.go.analytics.core.handler.GoogleAnalyticsAnalyticsHandler;
import net.brasaro.go.analytics.core.handler.GrapplerAnalyticsHandler;
import net.brasaro.go.analytics.core.handler.MixpanelAnalyticsHandler;
import net.brasaro.go.application.GoConfiguration;
import net.brasaro.go.application.configurator.KahunaConfigurator;
import net.brasaro.go.attachments.hotels.platform.analytics.helper.HotelsPushCampaignAnalyticsHandler;
import net.brasaro.go.attachments.hotels.platform.core.dayviewinit.HotelsDayViewInitialSearchConfigHandler;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.go.attachments.hotels.results.core.analytics.HotelsDayViewPageAnalyticsHelper;
import net.brasaro.go.autosuggestsdk.GeneralAutosuggestClient;
import net.brasaro.go.bookingdetails.services.IcaoToIataMapper;
import net.brasaro.go.bookingdetails.utils.pqs.PqsInputSurveyNavigator;
import net.brasaro.go.configuration.mapping.FlightsSdkExperimentMapper;
import net.brasaro.go.core.analytics.core.NavigationAnalyticsManager;
import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.go.core.location.LocationHelper;
import net.brasaro.go.core.location.LocationProvider;
import net.brasaro.go.datahandler.GlobalLoginLogout;
import net.brasaro.go.datahandler.GlobalLoginLogoutHandler;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.dayview.util.rating.ExchangeLoader;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideFineGrainedRequestIdentifierFactory;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideHttpNetworkLoggingInterceptorConfigFactory;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideHttpNetworkLoggingInterceptorFactory;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideInspirationServiceClientInterceptorFactory;
import net.brasaro.go.inspiration.di.InspirationClientModule_ProvideNetworkLoggerFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideGdprPushOptInStorageFactory;
import net.brasaro.go.module.app.GoApplicationModule_ProvideOnboardingReloginStorageFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideIsLoggedInProviderFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideOkHttpClientFactory;
import net.brasaro.go.onboarding.domain.GDPROptInPopupServant;
import net.brasaro.go.onboarding.domain.OnboardingHomePopupServant;
import net.brasaro.go.platform.datahandler.recentsearches.FlightSearchFilterFactory;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.converter.DetailedFlightLegConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.DetailedFlightLegConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.converter.PlaceConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.PlaceConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.polling.LegIdCorrector;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideDestinationStringStorageFactory;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ProvideOriginStringStorageFactory;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.go.platform.flights.util.ItineraryFormatter;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.platform.flights.util.PlaceUtil;
import net.brasaro.go.platform.location.LocationPermissionChecker;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideKahunaAttributeMapperFactory;
import net.brasaro.go.platform.util.PlayServicesUtil;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.go.sdk.flightssdk.clients.GeoClientRx;
import net.brasaro.go.sdk.flightssdk.internal.factory.FlightsFactory;
import net.brasaro.go.sdk.hotelssdk.HotelsClient;
import net.brasaro.go.sdk.hotelssdk.HotelsServiceConfig;
import net.brasaro.go.sdk.hotelssdk.clients.HotelsAccommodationsClientRx;
import net.brasaro.go.sdk.hotelssdk.clients.HotelsPricesClientRx;
import net.brasaro.go.sdk.hotelssdk.internal.factory.HotelsFactory;
import net.brasaro.go.upcomingflights.MyTravelGetSegmentsCachedUseCase;
import net.brasaro.go.util.network.ExponentialBackOffInterceptor;
import net.brasaro.go.util.network.HttpNetworkLoggingInterceptor;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.nid.entity.NIDRelogin;
import net.brasaro.pricealerts.PriceAlertConverter;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.subjects.BehaviorSubject;

/**
 * Application-wide component that implements AppComponent by keeping one provider per binding in
 * the fields below. Several fields share a type and differ only by name, so swapping two of them
 * still compiles but hands consumers the wrong instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PassengerConfigurationProvider> provideInitialConfigurationProvider;

  private Provider<GoConfiguration> provideGoConfigurationProvider;

  /**
   * Typed as the module's concrete factory class rather than Provider<OkHttpClient>. Anything that
   * uses this field relies on that exact class, so changing the declared type affects more than
   * this line.
   */
  private TravellerIdentityModule_ProvideOkHttpClientFactory provideOkHttpClientProvider;

  private InspirationClientModule_ProvideHttpNetworkLoggingInterceptorConfigFactory
      provideHttpNetworkLoggingInterceptorConfigProvider;

  /**
   * Not the same as provideHttpNetworkLoggingInterceptorProvider further down. This one is the
   * inspiration module's factory; that one is a plain Provider<HttpNetworkLoggingInterceptor>.
   * Keep the suffix so the two sources stay apart.
   */
  private InspirationClientModule_ProvideHttpNetworkLoggingInterceptorFactory
      provideHttpNetworkLoggingInterceptorProvider2;

  private InspirationClientModule_ProvideNetworkLoggerFactory provideNetworkLoggerProvider;

  private InspirationClientModule_ProvideFineGrainedRequestIdentifierFactory
      provideFineGrainedRequestIdentifierProvider;

  private TravellerIdentityModule_ProvideIsLoggedInProviderFactory provideIsLoggedInProvider;

  private InspirationClientModule_ProvideInspirationServiceClientInterceptorFactory
      provideInspirationServiceClientInterceptorProvider;

  /**
   * Flights counterpart of the hotels factory. It sits alongside the flights service config and
   * flights client providers.
   */
  private Provider<FlightsFactory> provideFactoryProvider;

  /**
   * This and the next field are both Provider<Retrofit>. The trailing 2 is the only thing that
   * tells them apart, so each must stay tied to its own binding.
   */
  private Provider<Retrofit> provideExperimentServiceRetrofitProvider;

  private Provider<Retrofit> provideExperimentServiceRetrofitProvider2;

  private Provider<FlightsSdkExperimentMapper> provideFlightsSdkExperimentMapperProvider;

  private Provider<FlightsServiceConfig> provideFlightsConfigProvider;

  private Provider<FlightsClient> provideFlightsClientProvider;

  private Provider<GoCalendar> provideGoCalendarProvider;

  private Provider<GeoClientRx> provideGeoClientRxProvider;

  private Provider<FirstTimeChecker> provideFirstTimeCheckerProvider;

  private Provider<IKahuna> provideKahunaProvider;

  private Provider<MixpanelAnalyticsHandler> provideMixpanelAnalyticsHandlerProvider;

  private Provider<GoogleAnalyticsAnalyticsHandler> provideGoogleAnalyticsAnalyticsHandlerProvider;

  private Provider<GrapplerAnalyticsHandler> provideGrapplerAnalyticsHandlerProvider;

  private Provider<NavigationAnalyticsManager> provideNavigationAnalyticsManagerProvider;

  /**
   * Declared as the module's factory class rather than a Provider of the mapper, unlike the Kahuna
   * configurator on the next field.
   */
  private PlatformModule_ProvideKahunaAttributeMapperFactory provideKahunaAttributeMapperProvider;

  private Provider<KahunaConfigurator> provideKahunaConfiguratorProvider;

  private Provider<MixpanelAPI> provideMixPanelApiWithoutPushProvider;

  private Provider<FacebookAnalyticsHelper> provideFacebookEventLoggerProvider;

  /**
   * One of three Provider<OkHttpClient> fields, with provideInspirationOkHttpClientProvider and
   * provideHttpClientProvider2. The traveller identity client at the top is a fourth. Each is its
   * own binding, and one cannot stand in for another.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<ImageLoadingUtil> provideImageLoadingUtilProvider;

  private Provider<LocationPermissionChecker> provideLocationPermissionCheckerProvider;

  private Provider<FlightsPushCampaignAnalyticsHandler>
      provideFlightsPushCampaignAnalyticsHandlerProvider;

  private FlightsPlatformModule_ProvideOriginStringStorageFactory provideOriginStringStorageProvider;

  private FlightsPlatformModule_ProvideDestinationStringStorageFactory
      provideDestinationStringStorageProvider;

  /**
   * One of three Provider<SharedPreferences> fields, with the launch mode and first time
   * preferences below. Injecting the wrong one would make a consumer read and write state meant
   * for another.
   */
  private Provider<SharedPreferences> provideFeedbackSharedPreferencesProvider;

  private Provider<PlaceNameManager> providePlaceNameManagerProvider;

  private Provider<LegIdCorrector> provideLegIdCorrectorProvider;

  private Provider<ItineraryUtil> provideItineraryUtilProvider;

  private Provider<PlaceUtil> providePlaceUtilProvider;

  private Provider<ItineraryFormatter> provideItineraryFormatterProvider;

  private Provider<DetailedFlightLegConverterFromSdkToStored>
      provideDetailedFlightLegConverterFromSdkToStoredProvider;

  private Provider<DetailedFlightLegConverterFromStoredToSdk>
      provideDetailedFlightLegConverterFromStoredToSdkProvider;

  /**
   * The field name says params parser, but the type is FlightsCommonParamsBuilder. Go by the type.
   */
  private Provider<FlightsCommonParamsBuilder> provideFlightsCommonParamsParserProvider;

  private Provider<FlightsPollingDataHandler> providePollingDataHandlerProvider;

  private Provider<GlobalLoginLogout> provideGlobalLoginLogoutProvider;

  /**
   * Plain Provider field for the logging interceptor. The exponential back-off interceptor on the
   * next field is a separate binding of a different type.
   */
  private Provider<HttpNetworkLoggingInterceptor> provideHttpNetworkLoggingInterceptorProvider;

  private Provider<ExponentialBackOffInterceptor> provideExponentialBackOffInterceptorProvider;

  private Provider<PlaceConverterFromSdkToStored> providePlaceConverterFromSdkToStoredProvider;

  private Provider<PlaceConverterFromStoredToSdk> providePlaceConverterFromStoredToSdkProvider;

  private Provider<GeoLookupDataHandler> provideGeoLookupDataHandlerProvider;

  private Provider<FlightsInspirationDeeplinkGenerator>
      provideFlightsInspirationDeeplinkGeneratorProvider;

  private Provider<FlightsDayViewDeeplinkGenerator> provideFlightsDayViewDeeplinkGeneratorProvider;

  private Provider<FlightsTopDealsDeeplinkGenerator> provideFlightsTopDealsDeeplinkGeneratorProvider;

  private Provider<FlightsBookingDetailsDeeplinkGenerator> provideFlightsBookingDetailsDeeplinkGeneratorProvider;

  /**
   * This group of four PerimeterX fields (client decorator, header provider, wrapper, manager)
   * should be read together. The header provider and decorator sit on the HTTP side, while the
   * manager sits in the domain layer.
   */
  private Provider<PerimeterXClientDecorator> providePerimeterXClientDecoratorProvider;

  private Provider<PerimeterXHeaderProvider> providePerimeterXHeaderProvider;

  private Provider<PerimeterXWrapper> providePerimeterXWrapperProvider;

  private Provider<PlayServicesUtil> providePlayServicesUtilProvider;

  private Provider<PerimeterXManager> providePerimeterXManagerProvider;

  private Provider<GDPROptInPopupServant> provideGDPROptInPopupServantProvider;

  private Provider<IdentifyFirstVerticalHandler> provideIdentifyFirstVerticalHandlerProvider;

  private Provider<LocationHelper> provideLocationHelperProvider;

  private Provider<FragmentNavigator> provideFragmentNavigatorProvider;

  private Provider<PriceAlertConverter> providePriceAlertConverterProvider;

  private Provider<NavigationParamsResolver> provideNavigationParamsResolverProvider;

  private Provider<GeneralAutosuggestClient> provideGeneralAutosuggestClientProvider;

  /**
   * The field name says notification preference repository, but the type is
   * KahunaUserAttributeRepository.
   */
  private Provider<KahunaUserAttributeRepository> provideNotificationPreferenceRepositoryProvider;

  private Provider<NotificationSettingsDeeplinkGenerator>
      provideNotificationSettingsDeeplinkGeneratorProvider;

  private Provider<OkHttpClient> provideInspirationOkHttpClientProvider;

  private Provider<FlightSearchFilterFactory> provideFlightSearchFilterFactoryProvider;

  private Provider<NIDManager> provideNIDManagerProvider;

  private Provider<NIDRelogin> provideNIDReloginUseCaseProvider;

  private Provider<ManualResetExecutor> provideManualResetExecutorProvider;

  private Provider<MyTravelPersistentStates> provideMyTravelPersistentStatesProvider;

  private Provider<HasNewBookings> provideHasNewBookingsProvider;

  private Provider<ExchangeLoader> provideExchangeLoaderProvider;

  private Provider<LocationProvider> provideLocationProvider;

  private Provider<LocalPriceCache> provideLocalPriceCacheProvider;

  private Provider<MyTravelScheduledExecutor> provideMyTravelScheduledExecutorProvider;

  /**
   * Typed as the concrete module factory, like the other storage fields declared this way. Keep
   * the declared type in step with whatever reads it.
   */
  private GoApplicationModule_ProvideGdprPushOptInStorageFactory provideGdprPushOptInStorageProvider;

  /**
   * Storage<String> shares its element type with the origin, destination, hotel day view and first
   * vertical string storages. Only the binding keeps them apart.
   */
  private Provider<Storage<String>> provideInitStringStorageProvider;

  /**
   * A BehaviorSubject replays its latest value to every new subscriber. Late subscribers therefore
   * see the last emitted Integer instead of waiting for the next one.
   */
  private Provider<BehaviorSubject<Integer>> provideHeaderSubjectProvider;

  private Provider<MyTravelErrorEventFactory> provideMyTravelErrorEventFactoryProvider;

  /**
   * Concrete factory type, not Provider. Code reading this field depends on MyTravelModule's
   * factory class.
   */
  private MyTravelModule_ProvideGetTimelineFactory provideGetTimelineProvider;

  private Provider<MyTravelSettingsClient> provideMyTravelSettingsClientImplProvider;

  private StorageModule_ProvideHotelDayviewStorageFactory provideHotelDayviewStorageProvider;

  private StorageModule_ProvideIdentifyFirstVerticalStringStorageFactory
      provideIdentifyFirstVerticalStringStorageProvider;

  private Provider<FragmentFactory> provideFragmentFactoryProvider;

  private Provider<SharedPreferences> provideLaunchModeSharedPreferencesProvider;

  /**
   * Storage<Long> is a different binding from the Storage<String> fields, though both come from
   * the same generic Storage type.
   */
  private Provider<Storage<Long>> provideLastDismissTimeProvider;

  private Provider<SharedPreferences> provideFirstTimeSharedPreferencesProvider;

  private Provider<OnboardingHomePopupServant> provideOnboardingHomePopupServantProvider;

  private Provider<PqsInputSurveyNavigator> providePqsInputSurveyNavigatorProvider;

  private GoApplicationModule_ProvideOnboardingReloginStorageFactory
      provideOnboardingReloginStorageProvider;

  private Provider<FacebookConfigurator> provideFacebookConfiguratorProvider;

  /**
   * The field name says logout handler, but the type is GlobalLoginLogoutHandler, which is
   * distinct from the GlobalLoginLogout provider above.
   */
  private Provider<GlobalLoginLogoutHandler> provideGlobalLogoutHandlerProvider;

  /**
   * The field name says map params converter, but the type is HotelsParamsMapper.
   */
  private Provider<HotelsParamsMapper> provideHotelsMapParamsConverterProvider;

  /**
   * The implementation and the HotelsMapRepository interface on the next field have separate
   * providers. Consumers asking for the interface go through provideHotelsMapClientProvider, not
   * this one.
   */
  private Provider<HotelsMapRepositoryImpl> provideHotelsMapClientImplProvider;

  private Provider<HotelsMapRepository> provideHotelsMapClientProvider;

  private Provider<HotelsPushCampaignAnalyticsHandler>
      provideHotelsPushCampaignAnalyticsHandlerProvider;

  private Provider<HotelsServiceConfig> provideHotelsServiceConfigProvider;

  /**
   * The hotels factory, service config and client providers form one chain with the accommodations
   * and prices Rx clients below. Changing one binding's type affects the others that are built
   * from it.
   */
  private Provider<HotelsFactory> provideHotelsFactoryProvider;

  private Provider<HotelsClient> provideHotelsClientProvider;

  private Provider<DestinationService> provideDestinationServiceProvider;

  private Provider<DestinationRepository> provideDestinationRepositoryProvider;

  private Provider<ExploreHomeDeeplinkGenerator> provideExploreHomeDeeplinkGeneratorProvider;

  private Provider<HomeDeeplinkGenerator> provideHomeDeeplinkGeneratorProvider;

  private Provider<ExploreCommonParamsBuilder> provideExploreCommonParamsBuilderProvider;

  private Provider<HotelsPollingDataHandler> provideHotelsPollingDataHandlerProvider;

  private Provider<HotelsDayViewPageAnalyticsHelper> provideHotelsDayViewAnalyticsHelperProvider;

  private Provider<PollTimerPauser> providePollTimerPauserProvider;

  private Provider<MyTravelGetSegmentsCachedUseCase> provideMyTravelGetSegmentsCachedUseCaseProvider;

  private Provider<HotelsDayViewDeeplinkGenerator> provideHotelsDayViewDeeplinkGeneratorProvider;

  private Provider<MyTravelDetailsDeeplinkGenerator> provideMyTravelDetailsDeeplinkGeneratorProvider;

  /**
   * The field name says MyTravelDeeplinkGenerator, but the type is
   * MyTravelTimelineDeeplinkGenerator. Go by the type when wiring it.
   */
  private Provider<MyTravelTimelineDeeplinkGenerator> provideMyTravelDeeplinkGeneratorProvider;

  private Provider<HotelsAccommodationsClientRx> provideHotelsAccommodationsClientRxProvider;

  private Provider<HotelsPricesClientRx> provideHotelsPricesClientRxProvider;

  private Provider<PageHandlerProvider> providePageHandlerProvider;

  private Provider<HotelsCookieInterceptor> provideMapCookieInterceptorProvider;

  /**
   * Second general HTTP client provider. It sits next to the hotels map cookie interceptor and
   * services, but nothing in its type says so, which makes the name the only guard against mixing
   * it up with provideHttpClientProvider.
   */
  private Provider<OkHttpClient> provideHttpClientProvider2;

  private Provider<HotelsMapService> provideHotelsMapServiceProvider;

  private Provider<HotelsMapBaseService> provideHotelsMapBaseServiceProvider;

  /**
   * The field name says result converter, but the type is HotelsMapResultMapper.
   */
  private Provider<HotelsMapResultMapper> provideHotelsMapResultConverterProvider;

  private Provider<HotelsDayViewInitialConfigMapper> provideHotelsDayviewInitialConfigMapperProvider;

  private Provider<HotelsDayViewInitialSearchConfigHandler>
      provideHotelsDayViewInitialSearchConfigHandlerProvider;

  private Provider<NavigationResolver> provideNavigationResolverProvider;

  private Provider<IcaoToIataMapper> provideIcaoToIataMapperProvider;

  private Provider<HotelDBookDetailsTransformer> provideHotelDBookDetailsTransformerProvider;
}
