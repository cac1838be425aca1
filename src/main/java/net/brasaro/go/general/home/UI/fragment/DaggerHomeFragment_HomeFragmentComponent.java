/*
 * Builds and wires the objects HomeFragment needs. The Builder takes an AppComponent, the private
 * constructor runs initialize once to create one Provider per dependency, and inject then pushes
 * values from those providers into a fragment's fields. Most providers are thin adapters that call
 * an AppComponent getter on every get() and turn a null result into a NullPointerException. Four
 * objects are built by HomeFragmentModule factories wrapped in DoubleCheck, so each exists at most
 * once per component instance: the grouped watched flights handler, the aggregated price alerts
 * and recent searches handler, the presenter and the upcoming flight view models. The order of
 * assignments in initialize matters, because each factory takes the provider fields' values at the
 * moment it is created.
 */
package net.brasaro.go.general.home.UI.fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.home.HomeFragmentModule;
import net.brasaro.app.di.home.HomeFragmentModule_GetUpcomingFlightViewModelsFactory;
import net.brasaro.app.di.home.HomeFragmentModule_ProvideAggregatedPriceAlertsRecentSearchesDataHandlerFactory;
import net.brasaro.app.di.home.HomeFragmentModule_ProvideGroupedWatchedFlightsDataHandlerFactory;
import net.brasaro.app.di.home.HomeFragmentModule_ProvideHomeFragmentPresenterFactory;
import net.brasaro.app.domain.common.application.NavigationParamsResolver;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.HomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.PriceAlertDeeplinkGenerator;
import net.brasaro.app.presentation.home.HomeFragmentPresenter;
import net.brasaro.go.core.fragment.base.GoFragmentBase_MembersInjector;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.dagger.AppComponent;
import net.brasaro.go.platform.converter.SdkPrimitiveModelConverter;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.datahandler.recentsearches.RecentSearchesDataHandler;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.aggregated.AggregatedPriceAlertsRecentSearchesDataHandler;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromStoredToBooking;
import net.brasaro.go.platform.flights.datahandler.watchedflights.GroupedWatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.datahandler.watchedflights.WatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.util.ImageLoadingUtil;
import net.brasaro.go.platform.flights.util.pricetracking.PriceTracker;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.upcomingflights.GetUpcomingFlightViewModels;
import net.brasaro.go.upcomingflights.MyTravelGetSegmentsCachedUseCase;
import net.brasaro.go.upcomingflights.UpcomingFlightsRepository;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.pricealerts.PriceAlertsDataHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.acg.tweak.ACGTweakEnabledInteractor;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.travellerid.core.IsLoggedInProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class DaggerHomeFragment_HomeFragmentComponent implements HomeFragment.HomeFragmentComponent {
  /**
   * Kept so injectHomeFragment and getACGTweakEnabledInteractor can call getters that no adapter
   * covers, such as the navigation helper, RTL manager, color interpolator and app launch
   * monitoring gateway.
   */
  private AppComponent appComponent;

  private DeeplinkPageValidatorProvider deeplinkPageValidatorProvider;

  private HomeDeeplinkGeneratorProvider homeDeeplinkGeneratorProvider;

  private PriceAlertDeeplinkGeneratorProvider priceAlertDeeplinkGeneratorProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private LocalizationManagerProvider localizationManagerProvider;

  private WatchedHandlerProvider watchedHandlerProvider;

  private GoDatabaseProvider providesGoDatabaseProvider;

  private ImageLoadingProvider provideImageLoadingProvider;

  /**
   * Memoized through DoubleCheck. The same provider is handed to the presenter factory, so the
   * presenter and any other caller of get() share one handler per component.
   */
  private Provider<GroupedWatchedFlightsDataHandler>
      provideGroupedWatchedFlightsDataHandlerProvider;

  private WatchedFlightConverterFromStoredToBookingProvider
      watchedFlightConverterFromStoredToBookingProvider;

  private PassengerConfigurationProviderProvider passengerConfigurationProviderProvider;

  private TravellerIdentityHelperProvider travellerIdentityHelperProvider;

  private PricesHandlerProvider providePricesHandlerProvider;

  private RecentSearchesDataHandlerProvider recentSearchesDataHandlerProvider;

  private Provider<AggregatedPriceAlertsRecentSearchesDataHandler>
      provideAggregatedPriceAlertsRecentSearchesDataHandlerProvider;

  private SdkPrimitiveModelConverterProvider sdkPrimitiveModelConverterProvider;

  private FlightsPushCampaignAnalyticsHandlerProvider flightsPushCampaignAnalyticsHandlerProvider;

  private PriceTrackerProvider priceTrackerProvider;

  private InstrumentationEventBusProvider instrumentationEventBusProvider;

  private NavigationParamsResolverProvider navigationParamsResolverProvider;

  /**
   * Scoped to this component. The first get() builds the presenter, and every later call returns
   * that same object, including when a second fragment is injected through the same component.
   */
  private Provider<HomeFragmentPresenter> provideHomeFragmentPresenterProvider;

  private UpcomingFlightsRepositoryProvider upcomingFlightsRepositoryProvider;

  private MyTravelGetSegmentsCachedUseCaseProvider myTravelGetSegmentsCachedUseCaseProvider;

  private IsLoggedInProviderProvider isLoggedInProviderProvider;

  /**
   * Memoized per component like the presenter provider. It reuses the ACG repository, localization
   * and scheduler adapters, but those adapters keep no cache and query AppComponent again on each
   * get().
   */
  private Provider<GetUpcomingFlightViewModels> provideGetUpcomingFlightViewModelsProvider;

  private ACGConfigurationRepositoryProvider aCGConfigurationRepositoryProvider;

  private NIDManagerProvider nIDManagerProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that
   * appComponent is set before initialize reads it.
   */
  private DaggerHomeFragment_HomeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with no AppComponent. appComponent(...) must be called
   * before build(), or build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: every call wraps the AppComponent's configuration repository in a new
   * ACGTweakEnabledInteractor, so each injection gets its own interactor. A null repository raises
   * NullPointerException with the given message.
   */
  private ACGTweakEnabledInteractor getACGTweakEnabledInteractor() {
    return new ACGTweakEnabledInteractor(
        Preconditions.checkNotNull(
            appComponent.getAcgConfigurationRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called once, from the constructor. Every adapter must be assigned before the DoubleCheck
   * factory that takes it, because create(...) receives the field's current value. Moving an
   * assignment below its factory would pass null into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // builder.appComponent is non-null here, since build() rejects a missing one and the setter
    // rejects null.
    this.appComponent = builder.appComponent;

    this.deeplinkPageValidatorProvider =
        new DeeplinkPageValidatorProvider(builder.appComponent);

    this.homeDeeplinkGeneratorProvider =
        new HomeDeeplinkGeneratorProvider(builder.appComponent);

    this.priceAlertDeeplinkGeneratorProvider =
        new PriceAlertDeeplinkGeneratorProvider(builder.appComponent);

    // Assigned ahead of its declaration order because both the presenter factory and the upcoming
    // view models factory below take it.
    this.aCGConfigurationRepositoryProvider =
        new ACGConfigurationRepositoryProvider(builder.appComponent);

    this.schedulerProvider =
        new SchedulerProviderProvider(builder.appComponent);

    this.localizationManagerProvider =
        new LocalizationManagerProvider(builder.appComponent);

    this.watchedHandlerProvider =
        new WatchedHandlerProvider(builder.appComponent);

    this.providesGoDatabaseProvider =
        new GoDatabaseProvider(builder.appComponent);

    this.provideImageLoadingProvider =
        new ImageLoadingProvider(builder.appComponent);

    // Example: if the presenter's first get() and some later caller both ask this provider, the
    // factory runs once and both receive the same handler. DoubleCheck locks around the first
    // creation, so concurrent first calls still build only one.
    this.provideGroupedWatchedFlightsDataHandlerProvider =
        DoubleCheck.provider(
            HomeFragmentModule_ProvideGroupedWatchedFlightsDataHandlerFactory.create(
                builder.homeFragmentModule,
                watchedHandlerProvider,
                providesGoDatabaseProvider,
                provideImageLoadingProvider,
                localizationManagerProvider));

    this.watchedFlightConverterFromStoredToBookingProvider =
        new WatchedFlightConverterFromStoredToBookingProvider(builder.appComponent);

    this.passengerConfigurationProviderProvider =
        new PassengerConfigurationProviderProvider(builder.appComponent);

    this.travellerIdentityHelperProvider =
        new TravellerIdentityHelperProvider(builder.appComponent);

    this.providePricesHandlerProvider =
        new PricesHandlerProvider(builder.appComponent);

    this.recentSearchesDataHandlerProvider =
        new RecentSearchesDataHandlerProvider(builder.appComponent);

    // Combines the recent searches and price alerts adapters with the database and image loading
    // adapters also given to the grouped handler factory. It is memoized too and is later passed
    // into the presenter factory.
    this.provideAggregatedPriceAlertsRecentSearchesDataHandlerProvider =
        DoubleCheck.provider(
            HomeFragmentModule_ProvideAggregatedPriceAlertsRecentSearchesDataHandlerFactory.create(
                builder.homeFragmentModule,
                recentSearchesDataHandlerProvider,
                providePricesHandlerProvider,
                providesGoDatabaseProvider,
                provideImageLoadingProvider));

    this.sdkPrimitiveModelConverterProvider =
        new SdkPrimitiveModelConverterProvider(builder.appComponent);

    this.flightsPushCampaignAnalyticsHandlerProvider =
        new FlightsPushCampaignAnalyticsHandlerProvider(builder.appComponent);

    this.priceTrackerProvider =
        new PriceTrackerProvider(builder.appComponent);

    this.instrumentationEventBusProvider =
        new InstrumentationEventBusProvider(builder.appComponent);

    this.navigationParamsResolverProvider =
        new NavigationParamsResolverProvider(builder.appComponent);

    // Must stay above the presenter factory, which takes it as its last argument. It is also read
    // directly in injectHomeFragment.
    this.nIDManagerProvider = new NIDManagerProvider(builder.appComponent);

    // Takes the module plus 18 providers; the arguments are positional, so their order must match
    // the factory's create parameters. Nothing is built here: the presenter is created lazily on
    // the first get().
    this.provideHomeFragmentPresenterProvider =
        DoubleCheck.provider(
            HomeFragmentModule_ProvideHomeFragmentPresenterFactory.create(
                builder.homeFragmentModule,
                deeplinkPageValidatorProvider,
                homeDeeplinkGeneratorProvider,
                priceAlertDeeplinkGeneratorProvider,
                aCGConfigurationRepositoryProvider,
                localizationManagerProvider,
                schedulerProvider,
                provideGroupedWatchedFlightsDataHandlerProvider,
                watchedFlightConverterFromStoredToBookingProvider,
                passengerConfigurationProviderProvider,
                travellerIdentityHelperProvider,
                providePricesHandlerProvider,
                provideAggregatedPriceAlertsRecentSearchesDataHandlerProvider,
                sdkPrimitiveModelConverterProvider,
                flightsPushCampaignAnalyticsHandlerProvider,
                priceTrackerProvider,
                instrumentationEventBusProvider,
                navigationParamsResolverProvider,
                nIDManagerProvider));

    this.upcomingFlightsRepositoryProvider =
        new UpcomingFlightsRepositoryProvider(builder.appComponent);

    this.myTravelGetSegmentsCachedUseCaseProvider =
        new MyTravelGetSegmentsCachedUseCaseProvider(builder.appComponent);

    this.isLoggedInProviderProvider =
        new IsLoggedInProviderProvider(builder.appComponent);

    // Reuses the ACG, localization and scheduler adapters created above. It adds the upcoming
    // flights repository and segments use case adapters, which are used only here, and the
    // logged-in adapter, which is also read in injectHomeFragment.
    this.provideGetUpcomingFlightViewModelsProvider =
        DoubleCheck.provider(
            HomeFragmentModule_GetUpcomingFlightViewModelsFactory.create(
                builder.homeFragmentModule,
                upcomingFlightsRepositoryProvider,
                aCGConfigurationRepositoryProvider,
                localizationManagerProvider,
                myTravelGetSegmentsCachedUseCaseProvider,
                isLoggedInProviderProvider,
                schedulerProvider));
  }

  /**
   * The only entry point for field injection; the instance returned by injectHomeFragment is
   * discarded.
   */
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // Base-class fields are filled before HomeFragment's own. Each value comes straight from an
    // adapter or AppComponent getter, and a null result throws before the later fields are set,
    // leaving the fragment only partly injected.
    GoFragmentBase_MembersInjector.injectLocalizationManager(
        instance,
        Preconditions.checkNotNull(
            localizationManagerProvider.get(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectInstrumentationEventBus(
        instance,
        Preconditions.checkNotNull(
            instrumentationEventBusProvider.get(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectNavigationAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getNavigationAnalyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoFragmentBase_MembersInjector.injectRtlManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRtlManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The first get() here creates the presenter and, through its factory inputs, the memoized
    // handlers it depends on. A second fragment injected by this component receives the identical
    // presenter.
    HomeFragment_MembersInjector.injectPresenter(instance, provideHomeFragmentPresenterProvider.get());
    HomeFragment_MembersInjector.injectNavigationHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.getNavigationHelper(),
            "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectColorInterpolator(
        instance,
        Preconditions.checkNotNull(
            appComponent.getColorInterpolator(),
            "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectAcgConfigurationRepository(
        instance,
        Preconditions.checkNotNull(
            aCGConfigurationRepositoryProvider.get(),
            "Cannot return null from a non-@Nullable component method"));
    // Unlike the neighbouring fields, this one gets a newly constructed interactor each time
    // inject runs.
    HomeFragment_MembersInjector.injectAcgTweakEnabledInteractor(instance, getACGTweakEnabledInteractor());
    HomeFragment_MembersInjector.injectNidManager(
        instance,
        Preconditions.checkNotNull(
            nIDManagerProvider.get(), "Cannot return null from a non-@Nullable component method"));
    // Memoized like the presenter, so fragments injected through one component share one view
    // models object.
    HomeFragment_MembersInjector.injectGetUpcomingFlightViewModels(
        instance, provideGetUpcomingFlightViewModelsProvider.get());
    // The adapter's own get() already rejects null, so no separate check wraps this call.
    HomeFragment_MembersInjector.injectIsLoggedIn(
        instance, isLoggedInProviderProvider.get());
    HomeFragment_MembersInjector.injectAppLaunchMonitoringGateway(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAppLaunchMonitoringGateway(),
            "Cannot return null from a non-@Nullable component method"));
    // Returned for chaining; inject ignores it.
    return instance;
  }

  /**
   * Collects the inputs for one component. Only appComponent is settable, so every built component
   * gets a new HomeFragmentModule and, with it, its own set of memoized objects.
   */
  public static final class Builder {
    private HomeFragmentModule homeFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public HomeFragment.HomeFragmentComponent build() {
      // Defaulted lazily here. Nothing on this Builder assigns the module, so this branch is
      // always taken.
      if (homeFragmentModule == null) {
        this.homeFragmentModule = new HomeFragmentModule();
      }
      // Required input. Building without it fails fast instead of producing a component whose
      // adapters would hit null on their first get().
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFragment_HomeFragmentComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so build only reaches its
     * IllegalStateException when this is never called. Calling it twice keeps the last component.
     */
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Adapter exposing getDeeplinkPageValidator as a Provider for the presenter factory. It holds no
   * cache, so each get() asks AppComponent again, and a null answer becomes a NullPointerException
   * with the shared message.
   */
  private static class DeeplinkPageValidatorProvider implements Provider<DeeplinkPageValidator> {
    private final AppComponent appComponent;

    DeeplinkPageValidatorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeeplinkPageValidator get() {
      // checkNotNull returns its argument unchanged when it is non-null; otherwise it throws
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.getDeeplinkPageValidator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the presenter factory, forwarding every get() to getHomeDeeplinkGenerator with a
   * null check.
   */
  private static class HomeDeeplinkGeneratorProvider implements Provider<HomeDeeplinkGenerator> {
    private final AppComponent appComponent;

    HomeDeeplinkGeneratorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HomeDeeplinkGenerator get() {
      return Preconditions.checkNotNull(
          appComponent.getHomeDeeplinkGenerator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the price alert deeplink generator to the presenter factory, forwarding each get() to
   * AppComponent.
   */
  private static class PriceAlertDeeplinkGeneratorProvider
      implements Provider<PriceAlertDeeplinkGenerator> {
    private final AppComponent appComponent;

    PriceAlertDeeplinkGeneratorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PriceAlertDeeplinkGenerator get() {
      return Preconditions.checkNotNull(
          appComponent.getPriceAlertDeeplinkGenerator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its field is typed as Provider<SchedulerProvider> rather than as this class. It is shared by
   * the presenter and upcoming view models factories.
   */
  private static class SchedulerProviderProvider implements Provider<SchedulerProvider> {
    private final AppComponent appComponent;

    SchedulerProviderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(
          appComponent.getSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The most widely used adapter: it feeds the grouped handler, presenter and upcoming view models
   * factories, and it is also read directly when injecting the base-class localization manager.
   */
  private static class LocalizationManagerProvider implements Provider<LocalizationManager> {
    private final AppComponent appComponent;

    LocalizationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocalizationManager get() {
      return Preconditions.checkNotNull(
          appComponent.getLocalizationManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps providedWatchedHandler. Its only consumer is the grouped watched flights factory.
   */
  private static class WatchedHandlerProvider implements Provider<WatchedFlightsDataHandler> {
    private final AppComponent appComponent;

    WatchedHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WatchedFlightsDataHandler get() {
      return Preconditions.checkNotNull(
          appComponent.providedWatchedHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps provideGoDatabase and is shared by the grouped watched flights and aggregated handler
   * factories.
   */
  private static class GoDatabaseProvider implements Provider<GoPlacesDatabase> {
    private final AppComponent appComponent;

    GoDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GoPlacesDatabase get() {
      return Preconditions.checkNotNull(
          appComponent.provideGoDatabase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps provideImageLoading. Like the database adapter, it goes to both handler factories.
   */
  private static class ImageLoadingProvider implements Provider<ImageLoadingUtil> {
    private final AppComponent appComponent;

    ImageLoadingProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoadingUtil get() {
      return Preconditions.checkNotNull(
          appComponent.provideImageLoading(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the stored-to-booking watched flight converter to the presenter factory only.
   */
  private static class WatchedFlightConverterFromStoredToBookingProvider
      implements Provider<WatchedFlightConverterFromStoredToBooking> {
    private final AppComponent appComponent;

    WatchedFlightConverterFromStoredToBookingProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WatchedFlightConverterFromStoredToBooking get() {
      return Preconditions.checkNotNull(
          appComponent.getWatchedFlightConverterFromStoredToBooking(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter-only dependency; forwards to getPassengerConfigurationProvider with a null check.
   */
  private static class PassengerConfigurationProviderProvider
      implements Provider<PassengerConfigurationProvider> {
    private final AppComponent appComponent;

    PassengerConfigurationProviderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PassengerConfigurationProvider get() {
      return Preconditions.checkNotNull(
          appComponent.getPassengerConfigurationProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the TravellerIdentityHandler obtained from getTravellerIdentityHelper. It is used only
   * by the presenter factory.
   */
  private static class TravellerIdentityHelperProvider
      implements Provider<TravellerIdentityHandler> {
    private final AppComponent appComponent;

    TravellerIdentityHelperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TravellerIdentityHandler get() {
      return Preconditions.checkNotNull(
          appComponent.getTravellerIdentityHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps providePricesHandler. It is passed both to the aggregated handler factory and directly
   * to the presenter factory.
   */
  private static class PricesHandlerProvider implements Provider<PriceAlertsDataHandler> {
    private final AppComponent appComponent;

    PricesHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PriceAlertsDataHandler get() {
      return Preconditions.checkNotNull(
          appComponent.providePricesHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Needed only by the aggregated price alerts and recent searches factory.
   */
  private static class RecentSearchesDataHandlerProvider
      implements Provider<RecentSearchesDataHandler> {
    private final AppComponent appComponent;

    RecentSearchesDataHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RecentSearchesDataHandler get() {
      return Preconditions.checkNotNull(
          appComponent.getRecentSearchesDataHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter-only adapter for the SDK primitive model converter.
   */
  private static class SdkPrimitiveModelConverterProvider
      implements Provider<SdkPrimitiveModelConverter> {
    private final AppComponent appComponent;

    SdkPrimitiveModelConverterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SdkPrimitiveModelConverter get() {
      return Preconditions.checkNotNull(
          appComponent.getSdkPrimitiveModelConverter(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its get() calls an AppComponent getter whose name differs from the returned type. The
   * presenter factory is its sole consumer.
   */
  private static class FlightsPushCampaignAnalyticsHandlerProvider
      implements Provider<FlightsPushCampaignAnalyticsHandler> {
    private final AppComponent appComponent;

    FlightsPushCampaignAnalyticsHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FlightsPushCampaignAnalyticsHandler get() {
      return Preconditions.checkNotNull(
          appComponent.getKahunaAnalyticsHelper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter-only adapter for the price tracker.
   */
  private static class PriceTrackerProvider implements Provider<PriceTracker> {
    private final AppComponent appComponent;

    PriceTrackerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PriceTracker get() {
      return Preconditions.checkNotNull(
          appComponent.getPriceTracker(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used in two places: the presenter factory and the base-class instrumentation event bus
   * injection.
   */
  private static class InstrumentationEventBusProvider
      implements Provider<InstrumentationEventBus> {
    private final AppComponent appComponent;

    InstrumentationEventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InstrumentationEventBus get() {
      return Preconditions.checkNotNull(
          appComponent.getInstrumentationEventBus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter-only adapter for the navigation params resolver.
   */
  private static class NavigationParamsResolverProvider
      implements Provider<NavigationParamsResolver> {
    private final AppComponent appComponent;

    NavigationParamsResolverProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NavigationParamsResolver get() {
      return Preconditions.checkNotNull(
          appComponent.getNavigationParamsResolver(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the upcoming flight view models factory.
   */
  private static class UpcomingFlightsRepositoryProvider
      implements Provider<UpcomingFlightsRepository> {
    private final AppComponent appComponent;

    UpcomingFlightsRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UpcomingFlightsRepository get() {
      return Preconditions.checkNotNull(
          appComponent.getUpcomingFlightsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the upcoming flight view models factory, alongside the repository adapter.
   */
  private static class MyTravelGetSegmentsCachedUseCaseProvider
      implements Provider<MyTravelGetSegmentsCachedUseCase> {
    private final AppComponent appComponent;

    MyTravelGetSegmentsCachedUseCaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MyTravelGetSegmentsCachedUseCase get() {
      return Preconditions.checkNotNull(
          appComponent.getMyTravelGetSegmentsCachedUseCase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the upcoming view models factory and the fragment's isLoggedIn field.
   */
  private static class IsLoggedInProviderProvider implements Provider<IsLoggedInProvider> {
    private final AppComponent appComponent;

    IsLoggedInProviderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IsLoggedInProvider get() {
      return Preconditions.checkNotNull(
          appComponent.getIsLoggedInProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the presenter and upcoming view models factories and the fragment's own repository
   * field. getACGTweakEnabledInteractor bypasses it and calls AppComponent directly, so both paths
   * get whatever that getter returns at the time of the call.
   */
  private static class ACGConfigurationRepositoryProvider
      implements Provider<ACGConfigurationRepository> {
    private final AppComponent appComponent;

    ACGConfigurationRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ACGConfigurationRepository get() {
      return Preconditions.checkNotNull(
          appComponent.getAcgConfigurationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the presenter factory and the fragment's nidManager field. Like every adapter here, it
   * keeps no state apart from the AppComponent reference.
   */
  private static class NIDManagerProvider implements Provider<NIDManager> {
    private final AppComponent appComponent;

    NIDManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NIDManager get() {
      return Preconditions.checkNotNull(
          appComponent.getNIDManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
