/*
 * Builds and hands out the new home fragment's dependencies by combining a NewHomeModule with a
 * FlightsPlatformComponent that supplies shared platform services. Builder collects those two
 * inputs, and the constructor runs initialize once to wire a graph of providers. Small nested
 * adapters forward each get() to one platform getter and reject null. The module's factories,
 * wrapped in DoubleCheck, build the presenters and the aggregated and grouped data handlers. Each
 * DoubleCheck provider keeps one instance per component, so the presenters returned by the getters
 * are the same objects injected into the fragment, while most other fragment fields are read
 * straight from the platform component.
 */
package net.brasaro.go.newhome.fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.presentation.reactnative.fragment.ReactNativeFragment_MembersInjector;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.go.newhome.di.NewHomeModule;
import net.brasaro.go.newhome.di.NewHomeModule_ProvideAggregatedPriceAlertsRecentSearchesDataHandlerFactory;
import net.brasaro.go.newhome.di.NewHomeModule_ProvideGroupedWatchedFlightsDataHandler$Go_Android_App_chinaReleaseFactory;
import net.brasaro.go.newhome.di.NewHomeModule_ProvideRecentSearchPresenterFactory;
import net.brasaro.go.newhome.di.NewHomeModule_ProvideWatchedFlightsPresenterFactory;
import net.brasaro.go.newhome.presenter.recentsearch.RecentSearchPresenter;
import net.brasaro.go.newhome.presenter.watchedflights.WatchedFlightsPresenter;
import net.brasaro.go.platform.converter.SdkPrimitiveModelConverter;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.flights.datahandler.aggregated.AggregatedPriceAlertsRecentSearchesDataHandler;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromStoredToBooking;
import net.brasaro.go.platform.flights.datahandler.watchedflights.GroupedWatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.go.platform.flights.util.pricetracking.PriceTracker;
import net.brasaro.pricealerts.PriceAlertsDataHandler;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.travellerid.core.TravellerIdentity;
import net.brasaro.shell.threading.rx.SchedulerProvider;

/**
 * Component instances share no state: two components built over the same platform component create
 * separate presenters, because the caching lives in each instance's DoubleCheck fields.
 */
public final class DaggerNewHomeFragment_NewHomeFragmentComponent implements NewHomeFragment.NewHomeFragmentComponent {
  /**
   * Cached for this component's lifetime; built from the recent-searches, prices, database and
   * image adapters and passed on as the first input of the recent-search presenter factory.
   */
  private Provider<AggregatedPriceAlertsRecentSearchesDataHandler> provideAggregatedPriceAlertsRecentSearchesDataHandlerProvider;

  /**
   * One presenter per component: getRecentSearchPresenter and field injection both call get() on
   * this cached provider, so they receive the same object.
   */
  private Provider<RecentSearchPresenter> provideRecentSearchPresenterProvider;

  /**
   * One presenter per component, shared the same way between getWatchedFlightsPresenter and field
   * injection.
   */
  private Provider<WatchedFlightsPresenter> provideWatchedFlightsPresenterProvider;

  /**
   * Cached grouped handler that feeds the watched-flights presenter; it is built from the
   * watched-flights data handler plus the database, image and localization adapters.
   */
  private Provider<GroupedWatchedFlightsDataHandler> groupedWatchedFlightsDataHandlerProvider;

  /**
   * Kept for the calls that bypass the adapters: the navigation and RTL getters and most field
   * injections ask it directly on every call.
   */
  private FlightsPlatformComponent flightsPlatformComponent;

  /**
   * The adapter fields from here on do not cache; every get() calls the platform component again,
   * so reuse of a service depends on what the platform component returns.
   */
  private FlightsRecentSearchesDataHandler recentSearchesDataHandlerProvider;

  private FlightsPricesHandler pricesHandlerProvider;

  private FlightsGoDatabase goDatabaseProvider;

  private FlightsImageLoading imageLoadingProvider;

  private FlightsInstrumentationEventBus instrumentationEventBusProvider;

  private FlightsTravellerIdentity travellerIdentityProvider;

  private FlightsLocalizationManager localizationManagerProvider;

  private FlightsSdkPrimitiveModelConverter sdkPrimitiveModelConverterProvider;

  private FlightsPassengerConfigurationProvider passengerConfigurationProvider;

  private FlightsKahunaAnalyticsHelper kahunaAnalyticsHelperProvider;

  private FlightsPriceTracker priceTrackerProvider;

  private FlightsWatchedFlightConverterFromStoredToBooking watchedFlightConverterFromStoredToBookingProvider;

  private FlightsWatchedHandler watchedHandlerProvider;

  private FlightsSchedulerProvider schedulerProviderProvider;

  /**
   * Only Builder.build calls this, and only after it has checked that the platform component is
   * set, so initialize never sees a null component from a normal build.
   */
  private DaggerNewHomeFragment_NewHomeFragmentComponent(Builder builder) {  
    initialize(builder);
  }

  /**
   * Entry point for creating a component; the returned Builder must receive a platform component
   * before build.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Runs once from the constructor. Statement order matters: each factory receives the adapter and
   * provider fields as they stand at that moment, so a field assigned after the factory call would
   * be passed as null. For example, the aggregated handler factory takes the four adapters created
   * just above it, and the recent-search factory then takes that aggregated provider plus eight
   * adapters.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // The adapters created here only store the component; none of them calls a platform getter
    // until its get() is invoked.
    this.flightsPlatformComponent = builder.flightsPlatformComponent;
    this.recentSearchesDataHandlerProvider = new FlightsRecentSearchesDataHandler(builder.flightsPlatformComponent);
    this.pricesHandlerProvider = new FlightsPricesHandler(builder.flightsPlatformComponent);
    this.goDatabaseProvider = new FlightsGoDatabase(builder.flightsPlatformComponent);
    this.imageLoadingProvider = new FlightsImageLoading(builder.flightsPlatformComponent);
    // DoubleCheck makes the first get() build the aggregated handler and later calls reuse it; the
    // prices, database and image adapters passed here are passed again to later factories.
    this.provideAggregatedPriceAlertsRecentSearchesDataHandlerProvider = DoubleCheck.provider(NewHomeModule_ProvideAggregatedPriceAlertsRecentSearchesDataHandlerFactory.create(builder.newHomeModule, recentSearchesDataHandlerProvider, pricesHandlerProvider, goDatabaseProvider, imageLoadingProvider));
    this.instrumentationEventBusProvider = new FlightsInstrumentationEventBus(builder.flightsPlatformComponent);
    this.travellerIdentityProvider = new FlightsTravellerIdentity(builder.flightsPlatformComponent);
    this.localizationManagerProvider = new FlightsLocalizationManager(builder.flightsPlatformComponent);
    this.sdkPrimitiveModelConverterProvider = new FlightsSdkPrimitiveModelConverter(builder.flightsPlatformComponent);
    this.passengerConfigurationProvider = new FlightsPassengerConfigurationProvider(builder.flightsPlatformComponent);
    this.kahunaAnalyticsHelperProvider = new FlightsKahunaAnalyticsHelper(builder.flightsPlatformComponent);
    this.priceTrackerProvider = new FlightsPriceTracker(builder.flightsPlatformComponent);
    // Takes the cached aggregated provider, so the presenter works on the one aggregated handler
    // held by this component.
    this.provideRecentSearchPresenterProvider = DoubleCheck.provider(NewHomeModule_ProvideRecentSearchPresenterFactory.create(builder.newHomeModule, provideAggregatedPriceAlertsRecentSearchesDataHandlerProvider, instrumentationEventBusProvider, travellerIdentityProvider, pricesHandlerProvider, localizationManagerProvider, sdkPrimitiveModelConverterProvider, passengerConfigurationProvider, kahunaAnalyticsHelperProvider, priceTrackerProvider));
    this.watchedFlightConverterFromStoredToBookingProvider = new FlightsWatchedFlightConverterFromStoredToBooking(builder.flightsPlatformComponent);
    this.watchedHandlerProvider = new FlightsWatchedHandler(builder.flightsPlatformComponent);
    // Must be assigned before the watched-flights presenter factory below, which takes this
    // provider as an input.
    this.groupedWatchedFlightsDataHandlerProvider = DoubleCheck.provider(NewHomeModule_ProvideGroupedWatchedFlightsDataHandler$Go_Android_App_chinaReleaseFactory.create(builder.newHomeModule, watchedHandlerProvider, goDatabaseProvider, imageLoadingProvider, localizationManagerProvider));
    this.schedulerProviderProvider = new FlightsSchedulerProvider(builder.flightsPlatformComponent);
    // Last in the chain: it depends on the grouped handler and scheduler adapter assigned just
    // above.
    this.provideWatchedFlightsPresenterProvider = DoubleCheck.provider(NewHomeModule_ProvideWatchedFlightsPresenterFactory.create(builder.newHomeModule, watchedFlightConverterFromStoredToBookingProvider, passengerConfigurationProvider, groupedWatchedFlightsDataHandlerProvider, schedulerProviderProvider));
  }

  /**
   * Fills fields of a fragment the caller already created; the instance returned by the helper is
   * discarded.
   */
  @Override
  public void inject(NewHomeFragment newHomeFragment) {  
    injectNewHomeFragment(newHomeFragment);
  }

  /**
   * The first call builds the presenter and, through it, the aggregated data handler; later calls
   * return that same presenter.
   */
  @Override
  public RecentSearchPresenter getRecentSearchPresenter() {  
    return provideRecentSearchPresenterProvider.get();
  }

  /**
   * The first call builds the grouped watched-flights handler and the presenter; later calls
   * return the same presenter.
   */
  @Override
  public WatchedFlightsPresenter getWatchedFlightsPresenter() {  
    return provideWatchedFlightsPresenterProvider.get();
  }

  /**
   * Asks the platform component on every call and throws NullPointerException with the message if
   * it returns null.
   */
  @Override
  public NavigationHelper getNavigationHelper() {  
    return Preconditions.checkNotNull(
        flightsPlatformComponent.getNavigationHelper(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same pattern as the navigation getter: no caching here, a null from the platform component
   * becomes a NullPointerException.
   */
  @Override
  public RtlManager getRtlManager() {  
    return Preconditions.checkNotNull(
        flightsPlatformComponent.getRtlManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Fills base-class fields first, then the ReactNativeFragment field, then NewHomeFragment's own
   * fields. A null from any platform getter throws partway through, leaving the earlier fields
   * already set.
   */
  private NewHomeFragment injectNewHomeFragment(NewHomeFragment instance) {  
    GoFragmentBase_MembersInjector.injectLocalizationManager(instance, Preconditions.checkNotNull(
        flightsPlatformComponent.getLocalizationManager(),
        "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(instance, Preconditions.checkNotNull(
        flightsPlatformComponent.getInstrumentationEventBus(),
        "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(instance, Preconditions.checkNotNull(
        flightsPlatformComponent.getNavigationAnalyticsManager(),
        "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(instance, Preconditions.checkNotNull(
        flightsPlatformComponent.getRtlManager(),
        "Cannot return null from a non-@Nullable component method"));
    ReactNativeFragment_MembersInjector.injectAppLaunchMonitoringGateway(instance, Preconditions.checkNotNull(
        flightsPlatformComponent.getAppLaunchMonitoringGateway(),
        "Cannot return null from a non-@Nullable component method"));
    NewHomeFragment_MembersInjector.injectNavigationHelper(instance, Preconditions.checkNotNull(
        flightsPlatformComponent.getNavigationHelper(),
        "Cannot return null from a non-@Nullable component method"));
    NewHomeFragment_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNull(
        flightsPlatformComponent.getSchedulerProvider(),
        "Cannot return null from a non-@Nullable component method"));
    // The two presenters come from the cached providers, so injecting twice, or into two
    // fragments, gives every target the same presenter objects; the first injection triggers
    // building both presenter chains.
    NewHomeFragment_MembersInjector.injectRecentSearchesPresenter(instance, provideRecentSearchPresenterProvider.get());
    NewHomeFragment_MembersInjector.injectWatchedFlightsPresenter(instance, provideWatchedFlightsPresenterProvider.get());
    NewHomeFragment_MembersInjector.injectAcgConfigurationRepository(instance, Preconditions.checkNotNull(
        flightsPlatformComponent.getAcgConfigurationRepository(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts one platform getter to Provider: each get() asks the component again and throws
   * NullPointerException with the message if it returns null. The nested adapters below follow the
   * same pattern with a different getter.
   */
  private static class FlightsPricesHandler implements Provider<PriceAlertsDataHandler> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsPricesHandler(FlightsPlatformComponent flightsPlatformComponent) {  
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public PriceAlertsDataHandler get() {  
      return Preconditions.checkNotNull(
          flightsPlatformComponent.providePricesHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the aggregated price-alerts and recent-searches handler factory.
   */
  private static class FlightsRecentSearchesDataHandler implements Provider<RecentSearchesDataHandler> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsRecentSearchesDataHandler(FlightsPlatformComponent flightsPlatformComponent) {  
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public RecentSearchesDataHandler get() {  
      return Preconditions.checkNotNull(
          flightsPlatformComponent.getRecentSearchesDataHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by both the aggregated handler factory and the grouped watched-flights handler
   * factory, each of which receives this same adapter.
   */
  private static class FlightsGoDatabase implements Provider<GoPlacesDatabase> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsGoDatabase(FlightsPlatformComponent flightsPlatformComponent) {  
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public GoPlacesDatabase get() {  
      return Preconditions.checkNotNull(
          flightsPlatformComponent.provideGoDatabase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared the same way as the database adapter, by the aggregated and grouped handler factories.
   */
  private static class FlightsImageLoading implements Provider<ImageLoadingUtil> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsImageLoading(FlightsPlatformComponent flightsPlatformComponent) {  
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public ImageLoadingUtil get() {  
      return Preconditions.checkNotNull(
          flightsPlatformComponent.provideImageLoading(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the recent-search presenter factory; the fragment's own event bus field is
   * read directly from the platform component, not through this adapter.
   */
  private static class FlightsInstrumentationEventBus implements Provider<InstrumentationEventBus> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsInstrumentationEventBus(FlightsPlatformComponent flightsPlatformComponent) {  
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public InstrumentationEventBus get() {  
      return Preconditions.checkNotNull(
          flightsPlatformComponent.getInstrumentationEventBus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the recent-search presenter factory.
   */
  private static class FlightsTravellerIdentity implements Provider<TravellerIdentity> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsTravellerIdentity(FlightsPlatformComponent flightsPlatformComponent) {  
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public TravellerIdentity get() {  
      return Preconditions.checkNotNull(
          flightsPlatformComponent.getTravellerIdentity(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by the recent-search presenter and grouped handler factories; the fragment's
   * localization field is read directly from the platform component.
   */
  private static class FlightsLocalizationManager implements Provider<LocalizationManager> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsLocalizationManager(FlightsPlatformComponent flightsPlatformComponent) {  
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public LocalizationManager get() {  
      return Preconditions.checkNotNull(
          flightsPlatformComponent.getLocalizationManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the recent-search presenter factory.
   */
  private static class FlightsSdkPrimitiveModelConverter implements Provider<SdkPrimitiveModelConverter> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsSdkPrimitiveModelConverter(FlightsPlatformComponent flightsPlatformComponent) {  
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public SdkPrimitiveModelConverter get() {  
      return Preconditions.checkNotNull(
          flightsPlatformComponent.getSdkPrimitiveModelConverter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The one adapter passed to both presenter factories.
   */
  private static class FlightsPassengerConfigurationProvider implements Provider<PassengerConfigurationProvider> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsPassengerConfigurationProvider(FlightsPlatformComponent flightsPlatformComponent) {  
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public PassengerConfigurationProvider get() {  
      return Preconditions.checkNotNull(
          flightsPlatformComponent.getPassengerConfigurationProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the push-campaign analytics handler to the recent-search presenter factory only.
   */
  private static class FlightsKahunaAnalyticsHelper implements Provider<FlightsPushCampaignAnalyticsHandler> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsKahunaAnalyticsHelper(FlightsPlatformComponent flightsPlatformComponent) {  
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public FlightsPushCampaignAnalyticsHandler get() {  
      return Preconditions.checkNotNull(
          flightsPlatformComponent.getKahunaAnalyticsHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the recent-search presenter factory.
   */
  private static class FlightsPriceTracker implements Provider<PriceTracker> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsPriceTracker(FlightsPlatformComponent flightsPlatformComponent) {  
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public PriceTracker get() {  
      return Preconditions.checkNotNull(
          flightsPlatformComponent.getPriceTracker(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the watched-flights presenter factory.
   */
  private static class FlightsWatchedFlightConverterFromStoredToBooking implements Provider<WatchedFlightConverterFromStoredToBooking> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsWatchedFlightConverterFromStoredToBooking(FlightsPlatformComponent flightsPlatformComponent) {  
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public WatchedFlightConverterFromStoredToBooking get() {  
      return Preconditions.checkNotNull(
          flightsPlatformComponent.getWatchedFlightConverterFromStoredToBooking(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to providedWatchedHandler and is consumed only by the grouped watched-flights handler
   * factory.
   */
  private static class FlightsWatchedHandler implements Provider<WatchedFlightsDataHandler> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsWatchedHandler(FlightsPlatformComponent flightsPlatformComponent) {  
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public WatchedFlightsDataHandler get() {  
      return Preconditions.checkNotNull(
          flightsPlatformComponent.providedWatchedHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the watched-flights presenter factory; the fragment's scheduler field is read
   * directly from the platform component.
   */
  private static class FlightsSchedulerProvider implements Provider<SchedulerProvider> {
    private final FlightsPlatformComponent flightsPlatformComponent;

    FlightsSchedulerProvider(FlightsPlatformComponent flightsPlatformComponent) {  
      this.flightsPlatformComponent = flightsPlatformComponent;
    }

    @Override
    public SchedulerProvider get() {  
      return Preconditions.checkNotNull(
          flightsPlatformComponent.getSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Mutable holder for the two inputs; each build call makes a new component with its own caches,
   * but reuses whatever module instance the builder holds.
   */
  public static final class Builder {
    private NewHomeModule newHomeModule;

    private FlightsPlatformComponent flightsPlatformComponent;

    private Builder() {  
    }

    /**
     * The module is optional and defaults to a new NewHomeModule, which then stays in the builder
     * for later builds; the platform component is required, and without it build throws
     * IllegalStateException naming that class.
     */
    public NewHomeFragment.NewHomeFragmentComponent build() {  
      if (newHomeModule == null) {
        this.newHomeModule = new NewHomeModule();
      }
      if (flightsPlatformComponent == null) {
        throw new IllegalStateException(FlightsPlatformComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewHomeFragment_NewHomeFragmentComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, at the call, rather than later in build;
     * calling this twice keeps the last component.
     */
    public Builder flightsPlatformComponent(FlightsPlatformComponent flightsPlatformComponent) {  
      this.flightsPlatformComponent = Preconditions.checkNotNull(flightsPlatformComponent);
      return this;
    }
  }
}
