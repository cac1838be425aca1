package net.brasaro.go.dagger;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import net.brasaro.app.data.topic.mapper.TopicReviewsMapper;
import net.brasaro.app.data.topic.service.TopicService;
import net.brasaro.app.di.bootstrap.ConfigComponent;
import net.brasaro.app.di.mytravel.MyTravelErrorEventFactory;
import net.brasaro.app.di.mytravel.MyTravelModule;
import net.brasaro.app.di.mytravel.MyTravelModule_ProvideGetTimelineFactory;
import net.brasaro.app.domain.common.application.CtripDeviceProfileManager;
import net.brasaro.app.domain.common.application.FirstTimeChecker;
import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.application.NavigationParamsResolver;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkNavigationIdHolder;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.CarHireDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ExploreHomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsBookingDetailsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsInspirationDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsTopDealsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelDetailsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.NotificationSettingsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.PriceAlertDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ProfileDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.RailsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.TopicDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.WebArticleDeeplinkGenerator;
import net.brasaro.app.domain.common.model.GoCalendar;
import net.brasaro.app.domain.destination.repository.DestinationNearbyListRepository;
import net.brasaro.app.domain.destination.repository.DestinationRepository;
import net.brasaro.app.domain.firstvertical.IdentifyFirstVerticalHandler;
import net.brasaro.app.domain.mytravel.executor.MyTravelScheduledExecutor;
import net.brasaro.app.domain.mytravel.interactor.AddFlightSegment;
import net.brasaro.app.domain.mytravel.interactor.DeleteItem;
import net.brasaro.app.domain.mytravel.interactor.GetItem;
import net.brasaro.app.domain.mytravel.interactor.GetTimeline;
import net.brasaro.app.domain.mytravel.interactor.HasNewBookings;
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;
import net.brasaro.app.domain.mytravel.interactor.SearchFlightByCode;
import net.brasaro.app.domain.mytravel.interactor.TimelineChanges;
import net.brasaro.app.domain.mytravel.repository.MyTravelRepository;
import net.brasaro.app.domain.mytravel.repository.SearchFlightsRepository;
import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.app.domain.topic.repository.TopicRepository;
import net.brasaro.app.domain.topic.repository.TopicReviewsRepository;
import net.brasaro.app.domain.topicmetasearch.repository.TopicMetaSearchRepository;
import net.brasaro.app.presentation.globalnav.navigation.FragmentFactory;
import net.brasaro.app.presentation.globalnav.navigation.FragmentNavigator;
import net.brasaro.app.presentation.settings.repository.PushPreferenceSwitchRepository;
import net.brasaro.app.presentation.topic.presenter.TopicPresenterFactory;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPushCampaignAnalyticsHandler;
import net.brasaro.go.core.location.LocationProvider;
import net.brasaro.go.platform.flights.datahandler.converter.DetailedFlightLegConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromSdkToStored;
import net.brasaro.go.platform.flights.datahandler.converter.SearchConfigConverterFromStoredToSdk;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromBookingToStored;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromItineraryToStored;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromStoredToBooking;
import net.brasaro.go.platform.flights.datahandler.dateselection.DateSelectionStorage;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.datahandler.pricealerts.PriceAlertFiltersFactory;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RecentPlacesDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.go.platform.flights.util.ItineraryFormatter;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.platform.flights.util.PlaceUtil;
import net.brasaro.go.platform.location.LocationPermissionChecker;
import net.brasaro.go.platform.module.app.PlatformModule;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicPresenterFactoryFactory;
import net.brasaro.go.platform.module.app.PlatformModule_ProvideTopicReviewsRepositoryFactory;
import net.brasaro.go.referral.SaaSquatchReferralManager;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.sdk.flightssdk.FlightsServiceConfig;
import net.brasaro.go.upcomingflights.MyTravelGetSegmentsCachedUseCase;
import net.brasaro.go.widget.WidgetDataManager;
import net.brasaro.pricealerts.PriceAlertsDataHandler;

/**
 * Implements AppComponent by reading each dependency from a Provider field or by building it
 * through a module method. Each accessor decides only where an object comes from. Whether repeated
 * calls see one shared instance depends on the Provider behind the field, not on this class.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every Provider field below backs exactly one binding. Several accessors can read the same
   * field, so replacing a field's Provider changes every accessor that uses it.
   */
  private Provider<TopicService> provideTopicServiceProvider;

  private Provider<TopicReviewsMapper> provideTopicReviewMapperProvider;

  private Provider<FirstTimeChecker> provideFirstTimeCheckerProvider;

  private Provider<DeeplinkAnalyticsLogger> provideDeeplinkAnalyticsMangerProvider;

  private Provider<GoCalendar> provideGoCalendarProvider;

  private Provider<RailsPushCampaignAnalyticsHandler> provideRailsPushCampaignAnalyticsHandlerProvider;

  private Provider<MyTravelRepository> provideTimelineRepositoryProvider;

  private Provider<MyTravelPersistentStates> provideMyTravelPersistentStatesProvider;

  private Provider<HasNewBookings> provideHasNewBookingsProvider;

  private Provider<TimelineChanges> provideTimelineChangeProvider;

  private Provider<SearchFlightsRepository> provideSearchFlightsRepositoryProvider;

  /**
   * The scheduler provider and localization manager come from this separate component. They are
   * read fresh on every call that needs them and are not wrapped in a Provider, so a null from it
   * surfaces only when such an accessor runs.
   */
  private ConfigComponent configComponent;

  private Provider<PushPreferenceSwitchRepository> providePushPreferenceSwitchRepositoryProvider;

  private Provider<PriceAlertDeeplinkGenerator> providePriceAlertDeeplinkGeneratorProvider;

  private Provider<FlightsTopDealsDeeplinkGenerator> provideFlightsTopDealsDeeplinkGeneratorProvider;

  private Provider<FlightsInspirationDeeplinkGenerator> provideFlightsInspirationDeeplinkGeneratorProvider;

  private Provider<FlightsDayViewDeeplinkGenerator> provideFlightsDayViewDeeplinkGeneratorProvider;

  private Provider<WebArticleDeeplinkGenerator> provideWebArticleDeeplinkGeneratorProvider;

  private Provider<MyTravelDetailsDeeplinkGenerator> provideMyTravelDetailsDeeplinkGeneratorProvider;

  private Provider<ProfileDeeplinkGenerator> provideProfileDeeplinkGeneratorProvider;

  private Provider<NotificationSettingsDeeplinkGenerator>
      provideNotificationSettingsDeeplinkGeneratorProvider;

  private Provider<TopicDeeplinkGenerator> provideTopicDeeplinkGeneratorProvider;

  private Provider<DeeplinkNavigationIdHolder> provideDeeplinkNavigationIdHolderProvider;

  /**
   * Passed as the receiver to the PlatformModule proxy methods below. It must be set before
   * getTopicPresenterFactory or getTopicReviewsRepository is called.
   */
  private PlatformModule platformModule;

  private Provider<TopicRepository> provideTopicRepositoryProvider;

  private Provider<TopicMetaSearchRepository> provideTopicMetaSearchRepositoryImplProvider;

  private Provider<DeeplinkPageValidator> provideDeeplinkPageValidatorProvider;

  private Provider<LocationPermissionChecker> provideLocationPermissionCheckerProvider;

  private Provider<LocationProvider> provideLocationProvider;

  private Provider<NavigationHelper> provideDeeplinkNavigationHelperProvider;

  private Provider<WatchedFlightsDataHandler> provideWatchedFlightsDataHandlerProvider;

  private Provider<PriceAlertsDataHandler> providePriceAlertsDataHandlerProvider;

  private Provider<PriceAlertFiltersFactory> providePriceAlertFiltersFactoryProvider;

  private Provider<GeoLookupDataHandler> provideGeoLookupDataHandlerProvider;

  private Provider<ImageLoadingUtil> provideImageLoadingUtilProvider;

  @Override
  public MyTravelDetailsDeeplinkGenerator getMyTravelDetailsDeeplinkGenerator() {
    return provideMyTravelDetailsDeeplinkGeneratorProvider.get();
  }

  /**
   * Receiver for the GetTimeline proxy. It must be set before getTimeline is called.
   */
  private MyTravelModule myTravelModule;

  /**
   * Each call builds a new GetTimeline through the module, even if its three inputs are shared.
   * Callers that expect one timeline object must keep their own reference.
   */
  @Override
  public GetTimeline getTimeline() {
    // The arguments follow the module method's parameter order: repository, persistent states,
    // then new-bookings check. Reordering them would be caught at compile time only where the
    // types differ.
    return MyTravelModule_ProvideGetTimelineFactory.proxyProvideGetTimeline(
        myTravelModule,
        provideTimelineRepositoryProvider.get(),
        provideMyTravelPersistentStatesProvider.get(),
        provideHasNewBookingsProvider.get());
  }

  private Provider<MyTravelGetSegmentsCachedUseCase> provideMyTravelGetSegmentsCachedUseCaseProvider;

  @Override
  public MyTravelGetSegmentsCachedUseCase getMyTravelGetSegmentsCachedUseCase() {
    return provideMyTravelGetSegmentsCachedUseCaseProvider.get();
  }

  /**
   * Creates a new GetItem on every call, over the same MyTravelRepository binding that
   * GetTimeline, DeleteItem and AddFlightSegment use.
   */
  @Override
  public GetItem getItem() {
    return new GetItem(provideTimelineRepositoryProvider.get());
  }

  /**
   * DeleteItem takes the TimelineChanges binding along with the repository. Swapping either
   * Provider changes what DeleteItem and AddFlightSegment both see.
   */
  @Override
  public DeleteItem deleteItem() {
    return new DeleteItem(provideTimelineRepositoryProvider.get(), provideTimelineChangeProvider.get());
  }

  @Override
  public SearchFlightByCode getSearchFlightByCode() {
    return new SearchFlightByCode(provideSearchFlightsRepositoryProvider.get());
  }

  /**
   * Built the same way as DeleteItem, from the same repository and TimelineChanges bindings. It is
   * a new instance per call.
   */
  @Override
  public AddFlightSegment addFlightSegment() {
    return new AddFlightSegment(provideTimelineRepositoryProvider.get(), provideTimelineChangeProvider.get());
  }

  @Override
  public WebArticleDeeplinkGenerator getWebArticleDeeplinkGenerator() {
    return provideWebArticleDeeplinkGeneratorProvider.get();
  }

  @Override
  public FlightsTopDealsDeeplinkGenerator getFlightsTopDealsDeeplinkGenerator() {
    return provideFlightsTopDealsDeeplinkGeneratorProvider.get();
  }

  @Override
  public FlightsInspirationDeeplinkGenerator getFlightsInspirationDeeplinkGenerator() {
    return provideFlightsInspirationDeeplinkGeneratorProvider.get();
  }

  @Override
  public FlightsDayViewDeeplinkGenerator getFlightsDayViewDeeplinkGenerator() {
    return provideFlightsDayViewDeeplinkGeneratorProvider.get();
  }

  private Provider<FlightsBookingDetailsDeeplinkGenerator> provideFlightsBookingDetailsDeeplinkGeneratorProvider;

  private Provider<CarHireDayViewDeeplinkGenerator> provideCarHireDayViewDeeplinkGeneratorProvider;

  @Override
  public FlightsBookingDetailsDeeplinkGenerator getFlightsBookingDetailsDeeplinkGenerator() {
    return provideFlightsBookingDetailsDeeplinkGeneratorProvider.get();
  }

  @Override
  public CarHireDayViewDeeplinkGenerator getCarHireDayViewDeeplinkGenerator() {
    return provideCarHireDayViewDeeplinkGeneratorProvider.get();
  }

  @Override
  public PriceAlertDeeplinkGenerator getPriceAlertDeeplinkGenerator() {
    return providePriceAlertDeeplinkGeneratorProvider.get();
  }

  @Override
  public PushPreferenceSwitchRepository getPushPreferenceSwitchRepository() {
    return providePushPreferenceSwitchRepositoryProvider.get();
  }

  private Provider<ShieldsUp> provideShieldsUpProvider;

  @Override
  public FirstTimeChecker getFirstTimeChecker() {
    return provideFirstTimeCheckerProvider.get();
  }

  /**
   * The method name is spelled as the AppComponent interface declares it. Renaming it here alone
   * would stop this class from implementing that interface.
   */
  @Override
  public DeeplinkAnalyticsLogger getDeeplinkAnalyticsManger() {
    return provideDeeplinkAnalyticsMangerProvider.get();
  }

  private Provider<FragmentNavigator> provideFragmentNavigatorProvider;

  private Provider<NavigationParamsResolver> provideNavigationParamsResolverProvider;

  private Provider<FragmentFactory> provideFragmentFactoryProvider;

  private Provider<ExploreHomeDeeplinkGenerator> provideExploreHomeDeeplinkGeneratorProvider;

  @Override
  public ShieldsUp getShieldsUp() {
    return provideShieldsUpProvider.get();
  }

  @Override
  public FragmentNavigator getFragmentNavigator() {
    return provideFragmentNavigatorProvider.get();
  }

  /**
   * Served by the deeplink navigation helper binding, so the field name and the accessor name
   * differ for the same NavigationHelper.
   */
  @Override
  public NavigationHelper getPageNavigationHelper() {
    return provideDeeplinkNavigationHelperProvider.get();
  }

  @Override
  public NavigationParamsResolver getNavigationParamsResolver() {
    return provideNavigationParamsResolverProvider.get();
  }

  @Override
  public FragmentFactory getFragmentFactory() {
    return provideFragmentFactoryProvider.get();
  }

  @Override
  public ExploreHomeDeeplinkGenerator getExploreHomeDeeplinkGenerator() {
    return provideExploreHomeDeeplinkGeneratorProvider.get();
  }

  @Override
  public ProfileDeeplinkGenerator getProfileDeeplinkGenerator() {
    return provideProfileDeeplinkGeneratorProvider.get();
  }

  @Override
  public TopicDeeplinkGenerator getTopicDeeplinkGenerator() {
    return provideTopicDeeplinkGeneratorProvider.get();
  }

  @Override
  public NotificationSettingsDeeplinkGenerator getNotificationSettingsDeeplinkGenerator() {
    return provideNotificationSettingsDeeplinkGeneratorProvider.get();
  }

  @Override
  public DeeplinkNavigationIdHolder getDeeplinkNavigationIdHolder() {
    return provideDeeplinkNavigationIdHolderProvider.get();
  }

  /**
   * Builds a new TopicPresenterFactory per call. The nine arguments must stay in the module
   * method's parameter order. The topic repository, deeplink validator, topic deeplink generator
   * and location provider are the same bindings other accessors here return.
   */
  @Override
  public TopicPresenterFactory getTopicPresenterFactory() {
    return PlatformModule_ProvideTopicPresenterFactoryFactory.proxyProvideTopicPresenterFactory(
        platformModule,
        provideTopicRepositoryProvider.get(),
        provideTopicMetaSearchRepositoryImplProvider.get(),
        Preconditions.checkNotNull(
            configComponent.getSchedulerProvider(),
            "Cannot return null from a non-@Nullable component method"),
        provideDeeplinkPageValidatorProvider.get(),
        provideTopicDeeplinkGeneratorProvider.get(),
        provideLocationPermissionCheckerProvider.get(),
        provideLocationProvider.get(),
        Preconditions.checkNotNull(
            configComponent.getLocalizationManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new TopicReviewsRepository per call from the topic service, the review mapper and the
   * checked scheduler provider. A null scheduler provider fails here the same way as in
   * getTopicPresenterFactory.
   */
  @Override
  public TopicReviewsRepository getTopicReviewsRepository() {
    return PlatformModule_ProvideTopicReviewsRepositoryFactory.proxyProvideTopicReviewsRepository(
        platformModule,
        provideTopicServiceProvider.get(),
        provideTopicReviewMapperProvider.get(),
        Preconditions.checkNotNull(
            configComponent.getSchedulerProvider(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private Provider<SaaSquatchReferralManager> provideSaasquatchReferralManagerProvider;

  @Override
  public SaaSquatchReferralManager getSaaSquatchReferralManager() {
    return provideSaasquatchReferralManagerProvider.get();
  }

  private Provider<WidgetDataManager> provideWidgetDataManagerProvider;

  @Override
  public WidgetDataManager getWidgetDataManager() {
    return provideWidgetDataManagerProvider.get();
  }

  private Provider<RailsDayViewDeeplinkGenerator> provideRailsDayViewDeeplinkGeneratorProvider;

  @Override
  public RailsDayViewDeeplinkGenerator getRailsDayViewDeeplinkGenerator() {
    return provideRailsDayViewDeeplinkGeneratorProvider.get();
  }

  @Override
  public GoCalendar getGoCalendar() {
    return provideGoCalendarProvider.get();
  }

  private Provider<IdentifyFirstVerticalHandler> provideIdentifyFirstVerticalHandlerProvider;

  @Override
  public IdentifyFirstVerticalHandler getIdentifyFirstVerticalHandler() {
    return provideIdentifyFirstVerticalHandlerProvider.get();
  }

  @Override
  public RailsPushCampaignAnalyticsHandler getRailsPushCampaignAnalyticsHandler() {
    return provideRailsPushCampaignAnalyticsHandlerProvider.get();
  }

  private Provider<MyTravelErrorEventFactory> provideMyTravelErrorEventFactoryProvider;

  private Provider<DestinationRepository> provideDestinationRepositoryProvider;

  private Provider<DestinationNearbyListRepository> provideDestinationNearbyListRepositoryProvider;

  private Provider<MyTravelScheduledExecutor> provideMyTravelScheduledExecutorProvider;

  @Override
  public MyTravelPersistentStates getMyTravelPersistentStates() {
    return provideMyTravelPersistentStatesProvider.get();
  }

  @Override
  public MyTravelErrorEventFactory getMyTravelErrorEventFactory() {
    return provideMyTravelErrorEventFactoryProvider.get();
  }

  @Override
  public DestinationRepository getDestinationRepository() {
    return provideDestinationRepositoryProvider.get();
  }

  @Override
  public DestinationNearbyListRepository getDestinationNearbyListRepository() {
    return provideDestinationNearbyListRepositoryProvider.get();
  }

  @Override
  public MyTravelScheduledExecutor getMyTravelScheduledExecutor() {
    return provideMyTravelScheduledExecutorProvider.get();
  }

  @Override
  public HasNewBookings getHasNewBookings() {
    return provideHasNewBookingsProvider.get();
  }

  /**
   * Despite the provide/provided prefixes, this method and the four after it are component
   * accessors like the get methods. Their names must match AppComponent.
   */
  @Override
  public WatchedFlightsDataHandler providedWatchedHandler() {
    return provideWatchedFlightsDataHandlerProvider.get();
  }

  @Override
  public PriceAlertsDataHandler providePricesHandler() {
    return providePriceAlertsDataHandlerProvider.get();
  }

  @Override
  public PriceAlertFiltersFactory providePriceAlertFiltersFactory() {
    return providePriceAlertFiltersFactoryProvider.get();
  }

  @Override
  public GeoLookupDataHandler provideGeoHandler() {
    return provideGeoLookupDataHandlerProvider.get();
  }

  @Override
  public ImageLoadingUtil provideImageLoading() {
    return provideImageLoadingUtilProvider.get();
  }

  @Override
  public ItineraryUtil getItineraryUtil() {
    return provideItineraryUtilProvider.get();
  }

  @Override
  public ItineraryFormatter getItineraryFormatter() {
    return provideItineraryFormatterProvider.get();
  }

  @Override
  public WatchedFlightConverterFromStoredToBooking
      getWatchedFlightConverterFromStoredToBooking() {
    return provideWatchedFlightConverterFromStoredToBookingProvider.get();
  }

  @Override
  public WatchedFlightConverterFromBookingToStored
      getWatchedFlightConverterFromBookingToStored() {
    return provideWatchedFlightConverterFromBookingToStoredProvider.get();
  }

  @Override
  public WatchedFlightConverterFromItineraryToStored
      getWatchedFlightConverterFromItineraryToStored() {
    return provideWatchedFlightConverterFromItineraryToStoredProvider.get();
  }

  @Override
  public SearchConfigConverterFromStoredToSdk getSearchConfigConverterFromStoredToSdk() {
    return provideSearchConfigConverterFromStoredToSdkProvider.get();
  }

  @Override
  public CtripDeviceProfileManager getCtripDeviceProfileManager() {
    return provideCtripDeviceProfileManagerProvider.get();
  }

  @Override
  public SearchConfigConverterFromSdkToStored getSearchConfigConverterFromSdkToStored() {
    return provideSearchConfigConverterFromSdkToStoredProvider.get();
  }

  @Override
  public DetailedFlightLegConverterFromStoredToSdk
      getDetailedFlightLegConverterFromStoredToSdk() {
    return provideDetailedFlightLegConverterFromStoredToSdkProvider.get();
  }

  @Override
  public FlightsPollingDataHandler getPollingDataHandler() {
    return providePollingDataHandlerProvider.get();
  }

  @Override
  public FlightsClient getFlightsClient() {
    return provideFlightsClientProvider.get();
  }

  @Override
  public DateSelectionStorage getDateSelectionStorage() {
    return provideDateSelectionStorageProvider.get();
  }

  /**
   * Served by the destination recent auto-suggest binding, so tracing this RecentPlacesDataHandler
   * means following that field name, not the return type.
   */
  @Override
  public RecentPlacesDataHandler getRecentPlacesDataHandler() {
    return provideDestinationRecentAutoSuggestDataHandlerProvider.get();
  }

  /**
   * This is the same LocationProvider binding passed into getTopicPresenterFactory. Whether both
   * receive one instance depends on that Provider.
   */
  @Override
  public LocationProvider getLocationProvider() {
    return provideLocationProvider.get();
  }

  @Override
  public PlaceUtil getPlaceUtil() {
    return providePlaceUtilProvider.get();
  }

  /**
   * Returns the FlightsServiceConfig binding. FlightsClient is read from its own separate field,
   * and this class does not tie the two together.
   */
  @Override
  public FlightsServiceConfig getConfig() {
    return provideFlightsConfigProvider.get();
  }

}
