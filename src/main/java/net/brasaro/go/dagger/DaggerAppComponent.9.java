package net.brasaro.go.dagger;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import net.brasaro.app.data.common.perimeterx.PerimeterXClientDecorator;
import net.brasaro.app.di.bootstrap.ConfigComponent;
import net.brasaro.app.di.storage.module.StorageModule;
import net.brasaro.app.di.storage.module.StorageModule_ProvideRailAutoSuggestDeptHistoryFactory;
import net.brasaro.app.di.storage.module.StorageModule_ProvideRailAutoSuggestDestHistoryFactory;
import net.brasaro.app.di.storage.module.StorageModule_ProvideRailDayViewSearchConfigStringStorageFactory;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkHandler;
import net.brasaro.app.domain.hotels.map.repository.HotelsMapRepository;
import net.brasaro.app.presentation.common.mapper.HotelsParamsMapper;
import net.brasaro.app.presentation.dbook.hotels.HotelDBookDetailsTransformer;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionClient;
import net.brasaro.go.analytics.core.CampaignRepository;
import net.brasaro.go.analytics.helper.BranchHelper;
import net.brasaro.go.application.configurator.AppsFlyerConfigurator;
import net.brasaro.go.application.configurator.TravellerIdentityConfigurator;
import net.brasaro.go.attachments.autosuggest.userinterface.fragment.AutoSuggestFragment;
import net.brasaro.go.attachments.hotels.details.core.analytics.DetailsPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.details.core.util.UUIDHelper;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.HotelHotelDetailsDescriptionFragment;
import net.brasaro.go.attachments.hotels.details.userinterface.fragment.HotelHotelDetailsHeaderFragment;
import net.brasaro.go.attachments.hotels.platform.UI.adapter.GuestAndRoomsAdapter;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelDialogFragmentBase;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelsBaseFragment;
import net.brasaro.go.attachments.hotels.platform.UI.text.BaseGeneratedText;
import net.brasaro.go.attachments.hotels.platform.analytics.helper.HotelsPushCampaignAnalyticsHandler;
import net.brasaro.go.attachments.hotels.platform.core.dayviewinit.HotelsDayViewInitialSearchConfigHandler;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.go.attachments.hotels.results.core.analytics.HotelsDayViewPageAnalyticsHelper;
import net.brasaro.go.attachments.hotels.results.userinterface.fragment.HotelsDayViewListFragment;
import net.brasaro.go.attachments.hotels.results.userinterface.fragment.HotelsSortFilterFragment;
import net.brasaro.go.attachments.hotels.results.userinterface.view.cell.HotelResultCell;
import net.brasaro.go.attachments.hotels.results.util.HotelsCubanWarningManager;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvidePqsRatingDecoratorUtilFactory;
import net.brasaro.go.bookingdetails.module.BookingDetailsAppModule_ProvideShowPqsDecisionEngineFactory;
import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyClient;
import net.brasaro.go.bookingdetails.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;
import net.brasaro.go.bookingdetails.utils.pqs.PqsInputSurveyNavigator;
import net.brasaro.go.bookingdetails.utils.pqs.PqsRatingDecoratorUtil;
import net.brasaro.go.bookingdetails.utils.pqs.ShowPqsDecisionEngine;
import net.brasaro.go.customonboarding.CustomOnboardingUseCase;
import net.brasaro.go.datahandler.GlobalLoginLogoutHandler;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.dayview.configuration.AdConfiguration;
import net.brasaro.go.dayview.model.sortfilter.SortFilterRememberMyFiltersProvider;
import net.brasaro.go.dayview.util.rating.ExchangeLoader;
import net.brasaro.go.module.app.TravellerIdentityModule;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideIsLoggedInProviderFactory;
import net.brasaro.go.module.app.TravellerIdentityModule_ProvideUserAccessTokenProviderFactory;
import net.brasaro.go.onboarding.domain.GDPROptInPopupServant;
import net.brasaro.go.onboarding.domain.OnboardingHomePopupServant;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameManager;
import net.brasaro.go.platform.flights.datahandler.watchedflights.matcher.WatchedFlightMatcher;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule;
import net.brasaro.go.platform.flights.module.app.FlightsPlatformModule_ExploreFunnelNavigatorFactory;
import net.brasaro.go.platform.flights.screenshare.ScreenShareUtil;
import net.brasaro.go.platform.flights.screenshare.ShowTooltipStrategy;
import net.brasaro.go.platform.flights.util.pricetracking.PriceTracker;
import net.brasaro.go.platform.util.PlayServicesUtil;
import net.brasaro.go.tweak.TweakHandlerProvider;
import net.brasaro.go.upcomingflights.UpcomingFlightsRepository;
import net.brasaro.go.widget.manager.WidgetDataHandler;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.nid.entity.NIDAuthStateRepository;
import net.brasaro.nid.entity.NIDRelogin;
import net.brasaro.nid.migration.ExtendedRemoteUser;
import net.brasaro.travellerid.core.IsLoggedInProvider;
import net.brasaro.travellerid.core.UserAccessTokenProvider;
import okhttp3.OkHttpClient;

import rx.subjects.BehaviorSubject;

/**
 * Generated application component: provider getters and member injection methods
 * for hotels, flights and account-related dependencies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These fields are read by the getters below with no null check of their own. Each must be
   * assigned before any getter that uses it is called.
   */
  private Provider<UpcomingFlightsRepository> provideUpcomingFlightsRepositoryProvider;

  private Provider<NIDManager> provideNIDManagerProvider;

  private Provider<LocalPriceCache> provideLocalPriceCacheProvider;

  private Provider<TweakHandlerProvider> provideTweakHandlersProvider;

  private Provider<DeeplinkHandler> provideDeeplinkHandlerProvider;

  private Provider<WatchedFlightMatcher> provideWatchedFlightMatcherProvider;

  private Provider<BranchHelper> provideBranchHelperProvider;

  private Provider<BehaviorSubject<Integer>> provideHeaderSubjectProvider;

  private Provider<CampaignRepository> provideCampaignRepositoryProvider;

  private Provider<ShowTooltipStrategy> provideShowTooltipStrategyProvider;

  private Provider<FlightsPushCampaignAnalyticsHandler> provideFlightsPushCampaignAnalyticsHandlerProvider;

  private Provider<ScreenShareUtil> provideBitmapUtilProvider;

  private Provider<DeferredDeeplinkData> provideDeferedDeeplinkDataProvider;

  private Provider<NavigationHelper> provideDeeplinkNavigationHelperProvider;

  private Provider<WidgetDataHandler> provideWidgetDataHandlerProvider;

  private Provider<PlaceNameManager> providePlaceNameManagerProvider;

  private Provider<PerimeterXClientDecorator> providePerimeterXClientDecoratorProvider;

  private Provider<DayViewConfiguration> dayViewConfigurationProvider;

  private Provider<SortFilterRememberMyFiltersProvider> provideSortFilterRememberMyFiltersProvider;

  private Provider<AdConfiguration> adConfigurationProvider;

  private Provider<ExchangeLoader> provideExchangeLoaderProvider;

  private Provider<PlayServicesUtil> providePlayServicesUtilProvider;

  private Provider<ExtendedRemoteUser> provideRemoteUserProvider;

  private Provider<HotelsCubanWarningManager> provideCubanWarningManagerProvider;

  private Provider<HotelsPollingDataHandler> provideHotelsPollingDataHandlerProvider;

  private Provider<HotelsDayViewInitialSearchConfigHandler> provideHotelsDayViewInitialSearchConfigHandlerProvider;

  private Provider<HotelsPushCampaignAnalyticsHandler> provideHotelsPushCampaignAnalyticsHandlerProvider;

  private Provider<OkHttpClient> provideInspirationOkHttpClientProvider;

  private Provider<OnboardingHomePopupServant> provideOnboardingHomePopupServantProvider;

  /**
   * This module is held directly rather than behind a Provider, because the explore navigator
   * getter passes it straight to the module's factory method. It must be set before that getter
   * runs.
   */
  private FlightsPlatformModule flightsPlatformModule;

  private Provider<GlobalLoginLogoutHandler> provideGlobalLogoutHandlerProvider;

  private Provider<PqsInputSurveyNavigator> providePqsInputSurveyNavigatorProvider;

  private Provider<RouteHappyConverter> provideRouteHappyConverterProvider;

  /**
   * This module is held directly and used only by the two PQS getters. They call into it on every
   * request instead of reading a cached Provider.
   */
  private BookingDetailsAppModule bookingDetailsAppModule;

  /**
   * This module is used directly by the access token and logged-in getters, so it must be set
   * before either of them is called.
   */
  private TravellerIdentityModule travellerIdentityModule;

  private Provider<RouteHappyClient> provideRouteHappyClientProvider;

  private Provider<TimetableSelectionConfigProvider> provideTimetableSelectionConfigProvider;

  private Provider<CustomOnboardingUseCase> customOnboardingUseCaseProvider;

  private Provider<TravellerIdentityConfigurator> provideTidConfiguratorProvider;

  private Provider<PricingOptionUtil> providePricingOptionUtilProvider;

  private Provider<PriceTracker> providePriceTrackerProvider;

  private Provider<PassengerConfigurationProvider> provideInitialConfigurationProvider;

  private Provider<AppsFlyerConfigurator> provideAppsFlyerConfiguratorProvider;

  private Provider<HotelsParamsMapper> provideHotelsMapParamsConverterProvider;

  private Provider<HotelDBookDetailsTransformer> provideHotelDBookDetailsTransformerProvider;

  private Provider<DetailsPageAnalyticsHelper> detailsPageAnalyticsHelperProvider;

  private Provider<NIDRelogin> provideNIDReloginUseCaseProvider;

  private Provider<GDPROptInPopupServant> provideGDPROptInPopupServantProvider;

  private Provider<SubscriptionClient> provideSubscriptionClientProvider;

  /**
   * This is the upstream component that supplies context, shared preferences, localization and NID
   * auth state. Each value it returns is null-checked at the moment of use, not when this
   * component is built.
   */
  private ConfigComponent configComponent;

  private Provider<HotelsMapRepository> provideHotelsMapClientProvider;

  /**
   * This module is held directly because the three rail storage getters call its factory methods
   * per request.
   */
  private StorageModule storageModule;

  private Provider<HotelsDayViewPageAnalyticsHelper> provideHotelsDayViewAnalyticsHelperProvider;

  /**
   * Provider-backed getters call get() on every request. Whether repeat calls return the same
   * instance depends on how the provider was bound, so callers should not assume either behaviour.
   */
  @Override
  public WatchedFlightMatcher getWatchedFlightMatcher() {
    return provideWatchedFlightMatcherProvider.get();
  }

  @Override
  public PriceTracker getPriceTracker() {
    return providePriceTrackerProvider.get();
  }

  @Override
  public FlightsPushCampaignAnalyticsHandler getKahunaAnalyticsHelper() {
    return provideFlightsPushCampaignAnalyticsHandlerProvider.get();
  }

  @Override
  public LocalPriceCache getLocalPriceCache() {
    return provideLocalPriceCacheProvider.get();
  }

  @Override
  public TimetableSelectionConfigProvider getTimetableSelectionConfigProvider() {
    return provideTimetableSelectionConfigProvider.get();
  }

  /**
   * A BehaviorSubject hands its latest value to each new subscriber. Header show/hide state is
   * shared between callers only if this provider returns the same subject every time.
   */
  @Override
  public BehaviorSubject<Integer> getShowHideBehaviour() {
    return provideHeaderSubjectProvider.get();
  }

  @Override
  public ShowTooltipStrategy getShowTooltipStrategy() {
    return provideShowTooltipStrategyProvider.get();
  }

  @Override
  public ScreenShareUtil getBitmapUtil() {
    return provideBitmapUtilProvider.get();
  }

  @Override
  public DeeplinkHandler getDeeplinkHandler() {
    return provideDeeplinkHandlerProvider.get();
  }

  @Override
  public PassengerConfigurationProvider getPassengerConfigurationProvider() {
    return provideInitialConfigurationProvider.get();
  }

  /**
   * The navigator is rebuilt on each call from the module, the compute-next-screen result and a
   * navigation helper fetched at this moment. A caller that keeps the returned navigator keeps
   * that helper too.
   */
  @Override
  public ExploreFunnelNavigator getExploreFunnelNavigator() {
    return FlightsPlatformModule_ExploreFunnelNavigatorFactory.proxyExploreFunnelNavigator(flightsPlatformModule, getComputeNextExploreScreen(), provideDeeplinkNavigationHelperProvider.get());
  }

  @Override
  public PlaceNameManager getPlaceNameManager() {
    return providePlaceNameManagerProvider.get();
  }

  @Override
  public PerimeterXClientDecorator providePerimeterXClientDecorator() {
    return providePerimeterXClientDecoratorProvider.get();
  }

  /**
   * The storage module runs on every call, reading the context and the shared preferences provider
   * from the config component each time. Preconditions.checkNotNull throws a NullPointerException
   * with the given message if the config component returns null. That makes a null surface here
   * rather than deeper inside the storage.
   */
  @Override
  public Storage<String> getRailAutoSuggestDeptHistory() {
    return StorageModule_ProvideRailAutoSuggestDeptHistoryFactory.proxyProvideRailAutoSuggestDeptHistory(storageModule, Preconditions.checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(configComponent.getSharedPreferencesProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This is the same pattern as the departure history getter, and only the factory differs.
   * Nothing here caches the result, so repeated calls each go back through the module.
   */
  @Override
  public Storage<String> getRailAutoSuggestDestHistory() {
    return StorageModule_ProvideRailAutoSuggestDestHistoryFactory.proxyProvideRailAutoSuggestDestHistory(storageModule, Preconditions.checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(configComponent.getSharedPreferencesProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This is the third rail storage built per call from the same context and preferences provider.
   * Any null from the config component fails here in the same way.
   */
  @Override
  public Storage<String> getRailDayViewSearchConfigStringStorage() {
    return StorageModule_ProvideRailDayViewSearchConfigStringStorageFactory.proxyProvideRailDayViewSearchConfigStringStorage(storageModule, Preconditions.checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(configComponent.getSharedPreferencesProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public DayViewConfiguration getDayViewConfiguration() {
    return dayViewConfigurationProvider.get();
  }

  @Override
  public AdConfiguration getAdConfiguration() {
    return adConfigurationProvider.get();
  }

  @Override
  public ExchangeLoader getExchangeLoader() {
    return provideExchangeLoaderProvider.get();
  }

  @Override
  public PricingOptionUtil getPricingOptionUtil() {
    return providePricingOptionUtilProvider.get();
  }

  /**
   * A decorator is produced by the module on every call from a context and a localization manager.
   * Both are null-checked against the config component first.
   */
  @Override
  public PqsRatingDecoratorUtil getPqsRatingDecoratorUtil() {
    return BookingDetailsAppModule_ProvidePqsRatingDecoratorUtilFactory.proxyProvidePqsRatingDecoratorUtil(bookingDetailsAppModule, Preconditions.checkNotNull(configComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(configComponent.getLocalizationManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This needs nothing but the module itself. It still goes through the module on every call
   * rather than a stored Provider.
   */
  @Override
  public ShowPqsDecisionEngine getShowPqsDecisionEngine() {
    return BookingDetailsAppModule_ProvideShowPqsDecisionEngineFactory.proxyProvideShowPqsDecisionEngine(bookingDetailsAppModule);
  }

  @Override
  public PqsInputSurveyNavigator getPqsInputSurveyNavigator() {
    return providePqsInputSurveyNavigatorProvider.get();
  }

  @Override
  public RouteHappyClient getRouteHappyClient() {
    return provideRouteHappyClientProvider.get();
  }

  @Override
  public RouteHappyConverter getRouteHappyConverter() {
    return provideRouteHappyConverterProvider.get();
  }

  /**
   * The module method runs on every call. It receives the NID manager from the same provider that
   * getNIDManager reads, so the token provider and getNIDManager share a manager only if that
   * provider returns one instance.
   */
  @Override
  public UserAccessTokenProvider getUserAccessTokenProvider() {
    return TravellerIdentityModule_ProvideUserAccessTokenProviderFactory.proxyProvideUserAccessTokenProvider(travellerIdentityModule, provideNIDManagerProvider.get());
  }

  @Override
  public OkHttpClient getInspirationOkHttpClient() {
    return provideInspirationOkHttpClientProvider.get();
  }

  @Override
  public SortFilterRememberMyFiltersProvider getSortFilterRememberMyFiltersProvider() {
    return provideSortFilterRememberMyFiltersProvider.get();
  }

  @Override
  public PlayServicesUtil getPlayServicesUtil() {
    return providePlayServicesUtilProvider.get();
  }

  @Override
  public GlobalLoginLogoutHandler getGlobalLoginLogoutHandler() {
    return provideGlobalLogoutHandlerProvider.get();
  }

  @Override
  public TravellerIdentityConfigurator getTravellerIdentityConfigurator() {
    return provideTidConfiguratorProvider.get();
  }

  @Override
  public AppsFlyerConfigurator getAppsFlyerConfigurator() {
    return provideAppsFlyerConfiguratorProvider.get();
  }

  @Override
  public DeferredDeeplinkData getDeferredDeeplinkData() {
    return provideDeferedDeeplinkDataProvider.get();
  }

  @Override
  public TweakHandlerProvider getTweakProvider() {
    return provideTweakHandlersProvider.get();
  }

  @Override
  public BranchHelper getBranchHelper() {
    return provideBranchHelperProvider.get();
  }

  @Override
  public CampaignRepository getCampaignRepository() {
    return provideCampaignRepositoryProvider.get();
  }

  @Override
  public WidgetDataHandler getWidgetDataHandler() {
    return provideWidgetDataHandlerProvider.get();
  }

  /**
   * This provider also feeds getUserAccessTokenProvider. Changing its binding affects both
   * getters.
   */
  @Override
  public NIDManager getNIDManager() {
    return provideNIDManagerProvider.get();
  }

  /**
   * This is built per call from the current remote user provider result. Whether two results
   * observe the same user depends on that provider's binding.
   */
  @Override
  public IsLoggedInProvider getIsLoggedInProvider() {
    return TravellerIdentityModule_ProvideIsLoggedInProviderFactory.proxyProvideIsLoggedInProvider(travellerIdentityModule, provideRemoteUserProvider.get());
  }

  @Override
  public OnboardingHomePopupServant getOnboardingHomePopupServant() {
    return provideOnboardingHomePopupServantProvider.get();
  }

  @Override
  public GDPROptInPopupServant getGDPROptInPopupServant() {
    return provideGDPROptInPopupServantProvider.get();
  }

  @Override
  public NIDRelogin getNIDRelogin() {
    return provideNIDReloginUseCaseProvider.get();
  }

  /**
   * This passes straight through to the config component and has no Provider of its own. It fails
   * with a NullPointerException if that component returns null.
   */
  @Override
  public NIDAuthStateRepository getNIDAuthStateRepository() {
    return Preconditions.checkNotNull(configComponent.getNIDAuthStateRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UpcomingFlightsRepository getUpcomingFlightsRepository() {
    return provideUpcomingFlightsRepositoryProvider.get();
  }

  @Override
  public SubscriptionClient getSubscriptionClient() {
    return provideSubscriptionClientProvider.get();
  }

  @Override
  public CustomOnboardingUseCase getCustomOnboardingUseCase() {
    return customOnboardingUseCaseProvider.get();
  }

  /**
   * The inject overload is picked by the argument's static type at compile time. An object passed
   * through a base-typed reference gets only the members declared for that type.
   */
  @Override
  public void inject(HotelsBaseFragment fragment) {
    injectHotelsBaseFragment(fragment);
  }

  /**
   * This covers dialog fragments separately from HotelsBaseFragment. A class must be passed
   * through the overload matching its declared type.
   */
  @Override
  public void inject(HotelDialogFragmentBase base) {
    injectHotelDialogFragmentBase(base);
  }

  /**
   * Adapters can take member injection as well as fragments. Call this before the adapter reads
   * any injected field.
   */
  @Override
  public void inject(GuestAndRoomsAdapter adapter) {
    injectGuestAndRoomsAdapter(adapter);
  }

  /**
   * Text objects are injected through their base type. A subclass passed here receives only
   * BaseGeneratedText members.
   */
  @Override
  public void inject(BaseGeneratedText text) {
    injectBaseGeneratedText(text);
  }

  @Override
  public HotelsParamsMapper getHotelsMapParamsConverter() {
    return provideHotelsMapParamsConverterProvider.get();
  }

  @Override
  public HotelsMapRepository getHotelsMapClient() {
    return provideHotelsMapClientProvider.get();
  }

  /**
   * This is the list fragment overload. HotelsBaseFragment members are filled only if the
   * injection for this type covers them.
   */
  @Override
  public void inject(HotelsDayViewListFragment fragment) {
    injectHotelsDayViewListFragment(fragment);
  }

  @Override
  public void inject(HotelsSortFilterFragment fragment) {
    injectHotelsSortFilterFragment(fragment);
  }

  @Override
  public void inject(HotelResultCell cell) {
    injectHotelResultCell(cell);
  }

  @Override
  public HotelsDayViewPageAnalyticsHelper getHotelsDayViewPageAnalyticsHelper() {
    return provideHotelsDayViewAnalyticsHelperProvider.get();
  }

  @Override
  public HotelsCubanWarningManager getHotelsCubanWarningManager() {
    return provideCubanWarningManagerProvider.get();
  }

  @Override
  public HotelsDayViewInitialSearchConfigHandler getHotelsDayViewInitialSearchConfigHandler() {
    return provideHotelsDayViewInitialSearchConfigHandlerProvider.get();
  }

  @Override
  public HotelDBookDetailsTransformer getHotelDBookDetailsTransformer() {
    return provideHotelDBookDetailsTransformerProvider.get();
  }

  /**
   * The autosuggest fragment has its own overload. Passing it as a more general type would select
   * a different injection.
   */
  @Override
  public void inject(AutoSuggestFragment fragment) {
    injectAutoSuggestFragment(fragment);
  }

  @Override
  public void inject(HotelHotelDetailsHeaderFragment fragment) {
    injectHotelHotelDetailsHeaderFragment(fragment);
  }

  /**
   * A helper object receives member injection here. It must be injected before its injected fields
   * are used.
   */
  @Override
  public void inject(UUIDHelper helper) {
    injectUUIDHelper(helper);
  }

  @Override
  public void inject(HotelHotelDetailsDescriptionFragment fragment) {
    injectHotelHotelDetailsDescriptionFragment(fragment);
  }

  @Override
  public DetailsPageAnalyticsHelper getDetailsPageAnalyticsHelper() {
    return detailsPageAnalyticsHelperProvider.get();
  }

  @Override
  public HotelsPollingDataHandler getHotelsPollingDataHandler() {
    return provideHotelsPollingDataHandlerProvider.get();
  }

  @Override
  public HotelsPushCampaignAnalyticsHandler getHotelsPushCampaignAnalyticsHandler() {
    return provideHotelsPushCampaignAnalyticsHandlerProvider.get();
  }
}
