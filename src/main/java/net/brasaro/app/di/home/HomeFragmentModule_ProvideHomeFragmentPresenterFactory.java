/*
 * Builds a HomeFragmentPresenter by collecting eighteen collaborators from their Providers and
 * passing them to HomeFragmentModule.provideHomeFragmentPresenter. Control runs from get() to
 * provideInstance, which resolves every Provider, then to proxyProvideHomeFragmentPresenter, which
 * calls the module and rejects a null result. The class keeps no result of its own, so each get()
 * resolves the Providers again and asks the module for a presenter again; whether those values are
 * shared depends on the Providers and the module. create and the constructor only store references
 * and do no work.
 */
package net.brasaro.app.di.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.application.NavigationParamsResolver;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.HomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.PriceAlertDeeplinkGenerator;
import net.brasaro.app.presentation.home.HomeFragmentPresenter;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.platform.converter.SdkPrimitiveModelConverter;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.aggregated.AggregatedPriceAlertsRecentSearchesDataHandler;
import net.brasaro.go.platform.flights.datahandler.converter.WatchedFlightConverterFromStoredToBooking;
import net.brasaro.go.platform.flights.datahandler.watchedflights.GroupedWatchedFlightsDataHandler;
import net.brasaro.go.platform.flights.util.pricetracking.PriceTracker;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.nid.core.NIDManager;
import net.brasaro.pricealerts.PriceAlertsDataHandler;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

/**
 * Implements Dagger's Factory, so a component can hold it wherever a
 * Provider<HomeFragmentPresenter> is expected and defer building the presenter until get() is
 * called.
 */
public final class HomeFragmentModule_ProvideHomeFragmentPresenterFactory implements Factory<HomeFragmentPresenter> {
  /**
   * The module whose provideHomeFragmentPresenter method builds the presenter; this factory only
   * gathers that method's arguments.
   */
  private final HomeFragmentModule module;

  /**
   * Each dependency is kept as a Provider rather than a value, so nothing is created when the
   * factory is built; the values are fetched only inside provideInstance.
   */
  private final Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider;

  private final Provider<HomeDeeplinkGenerator> homeDeeplinkGeneratorProvider;

  private final Provider<PriceAlertDeeplinkGenerator> priceAlertDeeplinkGeneratorProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Despite the name, this field is a Provider of a SchedulerProvider, not the SchedulerProvider
   * itself; its get() yields the object passed to the module.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<GroupedWatchedFlightsDataHandler> groupedWatchedFlightsDataHandlerProvider;

  private final Provider<WatchedFlightConverterFromStoredToBooking> watchedFlightConverterFromStoredToBookingProvider;

  private final Provider<PassengerConfigurationProvider> passengerConfigurationProvider;

  /**
   * Yields a TravellerIdentityHandler even though the field is named as an identity provider.
   */
  private final Provider<TravellerIdentityHandler> travellerIdentityProvider;

  private final Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider;

  private final Provider<AggregatedPriceAlertsRecentSearchesDataHandler> aggregatedPriceAlertsRecentSearchesDataHandlerProvider;

  private final Provider<SdkPrimitiveModelConverter> sdkPrimitiveModelConverterProvider;

  private final Provider<FlightsPushCampaignAnalyticsHandler> flightsPushCampaignAnalyticsHandlerProvider;

  private final Provider<PriceTracker> priceTrackerProvider;

  private final Provider<InstrumentationEventBus> instrumentationEventBusProvider;

  private final Provider<NavigationParamsResolver> navigationParamsResolverProvider;

  private final Provider<NIDManager> nidManagerProvider;

  /**
   * Stores the module and all Providers without checking them for null. A null argument is only
   * noticed when get() dereferences it, as a NullPointerException.
   */
  public HomeFragmentModule_ProvideHomeFragmentPresenterFactory(HomeFragmentModule module,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<HomeDeeplinkGenerator> homeDeeplinkGeneratorProvider,
      Provider<PriceAlertDeeplinkGenerator> priceAlertDeeplinkGeneratorProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<GroupedWatchedFlightsDataHandler> groupedWatchedFlightsDataHandlerProvider,
      Provider<WatchedFlightConverterFromStoredToBooking> watchedFlightConverterFromStoredToBookingProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider,
      Provider<AggregatedPriceAlertsRecentSearchesDataHandler> aggregatedPriceAlertsRecentSearchesDataHandlerProvider,
      Provider<SdkPrimitiveModelConverter> sdkPrimitiveModelConverterProvider,
      Provider<FlightsPushCampaignAnalyticsHandler> flightsPushCampaignAnalyticsHandlerProvider,
      Provider<PriceTracker> priceTrackerProvider,
      Provider<InstrumentationEventBus> instrumentationEventBusProvider,
      Provider<NavigationParamsResolver> navigationParamsResolverProvider,
      Provider<NIDManager> nidManagerProvider) {
    this.module = module;
    this.deeplinkPageValidatorProvider = deeplinkPageValidatorProvider;
    this.homeDeeplinkGeneratorProvider = homeDeeplinkGeneratorProvider;
    this.priceAlertDeeplinkGeneratorProvider = priceAlertDeeplinkGeneratorProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.groupedWatchedFlightsDataHandlerProvider = groupedWatchedFlightsDataHandlerProvider;
    this.watchedFlightConverterFromStoredToBookingProvider = watchedFlightConverterFromStoredToBookingProvider;
    this.passengerConfigurationProvider = passengerConfigurationProvider;
    this.travellerIdentityProvider = travellerIdentityProvider;
    this.priceAlertsDataHandlerProvider = priceAlertsDataHandlerProvider;
    this.aggregatedPriceAlertsRecentSearchesDataHandlerProvider = aggregatedPriceAlertsRecentSearchesDataHandlerProvider;
    this.sdkPrimitiveModelConverterProvider = sdkPrimitiveModelConverterProvider;
    this.flightsPushCampaignAnalyticsHandlerProvider = flightsPushCampaignAnalyticsHandlerProvider;
    this.priceTrackerProvider = priceTrackerProvider;
    this.instrumentationEventBusProvider = instrumentationEventBusProvider;
    this.navigationParamsResolverProvider = navigationParamsResolverProvider;
    this.nidManagerProvider = nidManagerProvider;
  }

  /**
   * Passes the stored fields to the static path in the same positional order as the module
   * method's parameters.
   */
  @Override
  public HomeFragmentPresenter get() {
    return provideInstance(module, deeplinkPageValidatorProvider, homeDeeplinkGeneratorProvider, priceAlertDeeplinkGeneratorProvider, acgConfigurationRepositoryProvider, localizationManagerProvider, schedulerProvider, groupedWatchedFlightsDataHandlerProvider, watchedFlightConverterFromStoredToBookingProvider, passengerConfigurationProvider, travellerIdentityProvider, priceAlertsDataHandlerProvider, aggregatedPriceAlertsRecentSearchesDataHandlerProvider, sdkPrimitiveModelConverterProvider, flightsPushCampaignAnalyticsHandlerProvider, priceTrackerProvider, instrumentationEventBusProvider, navigationParamsResolverProvider, nidManagerProvider);
  }

  /**
   * Static, so the same resolution can be run without a factory instance. Java evaluates the get()
   * arguments left to right, so dependencies are obtained in parameter order, and an exception
   * from one Provider stops all later ones from being resolved.
   */
  public static HomeFragmentPresenter provideInstance(HomeFragmentModule module,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<HomeDeeplinkGenerator> homeDeeplinkGeneratorProvider,
      Provider<PriceAlertDeeplinkGenerator> priceAlertDeeplinkGeneratorProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<GroupedWatchedFlightsDataHandler> groupedWatchedFlightsDataHandlerProvider,
      Provider<WatchedFlightConverterFromStoredToBooking> watchedFlightConverterFromStoredToBookingProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider,
      Provider<AggregatedPriceAlertsRecentSearchesDataHandler> aggregatedPriceAlertsRecentSearchesDataHandlerProvider,
      Provider<SdkPrimitiveModelConverter> sdkPrimitiveModelConverterProvider,
      Provider<FlightsPushCampaignAnalyticsHandler> flightsPushCampaignAnalyticsHandlerProvider,
      Provider<PriceTracker> priceTrackerProvider,
      Provider<InstrumentationEventBus> instrumentationEventBusProvider,
      Provider<NavigationParamsResolver> navigationParamsResolverProvider,
      Provider<NIDManager> nidManagerProvider) {
    // Every parameter type here is distinct, so swapping two arguments would fail to compile
    // rather than pass a wrong object silently.
    return proxyProvideHomeFragmentPresenter(module, deeplinkPageValidatorProvider.get(), homeDeeplinkGeneratorProvider.get(), priceAlertDeeplinkGeneratorProvider.get(), acgConfigurationRepositoryProvider.get(), localizationManagerProvider.get(), schedulerProvider.get(), groupedWatchedFlightsDataHandlerProvider.get(), watchedFlightConverterFromStoredToBookingProvider.get(), passengerConfigurationProvider.get(), travellerIdentityProvider.get(), priceAlertsDataHandlerProvider.get(), aggregatedPriceAlertsRecentSearchesDataHandlerProvider.get(), sdkPrimitiveModelConverterProvider.get(), flightsPushCampaignAnalyticsHandlerProvider.get(), priceTrackerProvider.get(), instrumentationEventBusProvider.get(), navigationParamsResolverProvider.get(), nidManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns a new factory on every call and does not
   * resolve any Provider.
   */
  public static HomeFragmentModule_ProvideHomeFragmentPresenterFactory create(
      HomeFragmentModule module, Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider,
      Provider<HomeDeeplinkGenerator> homeDeeplinkGeneratorProvider,
      Provider<PriceAlertDeeplinkGenerator> priceAlertDeeplinkGeneratorProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<GroupedWatchedFlightsDataHandler> groupedWatchedFlightsDataHandlerProvider,
      Provider<WatchedFlightConverterFromStoredToBooking> watchedFlightConverterFromStoredToBookingProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider,
      Provider<AggregatedPriceAlertsRecentSearchesDataHandler> aggregatedPriceAlertsRecentSearchesDataHandlerProvider,
      Provider<SdkPrimitiveModelConverter> sdkPrimitiveModelConverterProvider,
      Provider<FlightsPushCampaignAnalyticsHandler> flightsPushCampaignAnalyticsHandlerProvider,
      Provider<PriceTracker> priceTrackerProvider,
      Provider<InstrumentationEventBus> instrumentationEventBusProvider,
      Provider<NavigationParamsResolver> navigationParamsResolverProvider,
      Provider<NIDManager> nidManagerProvider) {
    return new HomeFragmentModule_ProvideHomeFragmentPresenterFactory(module, deeplinkPageValidatorProvider, homeDeeplinkGeneratorProvider, priceAlertDeeplinkGeneratorProvider, acgConfigurationRepositoryProvider, localizationManagerProvider, schedulerProvider, groupedWatchedFlightsDataHandlerProvider, watchedFlightConverterFromStoredToBookingProvider, passengerConfigurationProvider, travellerIdentityProvider, priceAlertsDataHandlerProvider, aggregatedPriceAlertsRecentSearchesDataHandlerProvider, sdkPrimitiveModelConverterProvider, flightsPushCampaignAnalyticsHandlerProvider, priceTrackerProvider, instrumentationEventBusProvider, navigationParamsResolverProvider, nidManagerProvider);
  }

  /**
   * Takes already resolved values, so a caller holding concrete instances can build the presenter
   * directly without any Providers.
   */
  public static HomeFragmentPresenter proxyProvideHomeFragmentPresenter(
      HomeFragmentModule instance, DeeplinkPageValidator deeplinkPageValidator,
      HomeDeeplinkGenerator homeDeeplinkGenerator,
      PriceAlertDeeplinkGenerator priceAlertDeeplinkGenerator,
      ACGConfigurationRepository acgConfigurationRepository,
      LocalizationManager localizationManager, SchedulerProvider schedulerProvider,
      GroupedWatchedFlightsDataHandler groupedWatchedFlightsDataHandler,
      WatchedFlightConverterFromStoredToBooking watchedFlightConverter,
      PassengerConfigurationProvider passengerConfigurationProvider,
      TravellerIdentityHandler travellerIdentityHandler,
      PriceAlertsDataHandler priceAlertsDataHandler,
      AggregatedPriceAlertsRecentSearchesDataHandler aggregatedPriceAlertsRecentSearchesDataHandler,
      SdkPrimitiveModelConverter sdkPrimitiveModelConverter,
      FlightsPushCampaignAnalyticsHandler flightsPushCampaignAnalyticsHandler,
      PriceTracker priceTracker, InstrumentationEventBus instrumentationEventBus,
      NavigationParamsResolver navigationParamsResolver, NIDManager nidManager) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so callers of get() never receive a null presenter.
    return Preconditions.checkNotNull(instance.provideHomeFragmentPresenter(deeplinkPageValidator, homeDeeplinkGenerator, priceAlertDeeplinkGenerator, acgConfigurationRepository, localizationManager, schedulerProvider, groupedWatchedFlightsDataHandler, watchedFlightConverter, passengerConfigurationProvider, travellerIdentityHandler, priceAlertsDataHandler, aggregatedPriceAlertsRecentSearchesDataHandler, sdkPrimitiveModelConverter, flightsPushCampaignAnalyticsHandler, priceTracker, instrumentationEventBus, navigationParamsResolver, nidManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
