/*
 * Produces RecentSearchPresenter objects for injection from nine dependencies. These include the
 * aggregated price-alerts and recent-searches handler, the instrumentation event bus, the
 * traveller identity, price alerts, localization, model conversion, passenger configuration,
 * push-campaign analytics and price tracking. get() forwards the stored providers to
 * provideInstance, which asks each one for a value and passes all nine to the proxy method. There,
 * NewHomeModule.provideRecentSearchPresenter builds the presenter and a null result is refused.
 * All providers and the module live in final fields set once, and no presenter is cached.
 */
package net.brasaro.go.newhome.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.go.newhome.presenter.recentsearch.RecentSearchPresenter;
import net.brasaro.go.platform.converter.SdkPrimitiveModelConverter;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.aggregated.AggregatedPriceAlertsRecentSearchesDataHandler;
import net.brasaro.go.platform.flights.util.pricetracking.PriceTracker;
import net.brasaro.pricealerts.PriceAlertsDataHandler;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.travellerid.core.TravellerIdentity;

public final class NewHomeModule_ProvideRecentSearchPresenterFactory implements Factory<RecentSearchPresenter> {
  /**
   * The module that actually builds the presenter; the same instance is reused for every get().
   */
  private final NewHomeModule module;

  /**
   * Supplies the aggregated handler, which is the first dependency resolved on each get().
   */
  private final Provider<AggregatedPriceAlertsRecentSearchesDataHandler> aggregatedPriceAlertsRecentSearchesDataHandlerProvider;

  private final Provider<InstrumentationEventBus> instrumentationEventBusProvider;

  private final Provider<TravellerIdentity> travellerIdentityProvider;

  private final Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<SdkPrimitiveModelConverter> sdkPrimitiveModelConverterProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, yet it still wraps a
   * PassengerConfigurationProvider. Its get() yields that object, which the proxy method receives
   * as passengerConfiguration.
   */
  private final Provider<PassengerConfigurationProvider> passengerConfigurationProvider;

  private final Provider<FlightsPushCampaignAnalyticsHandler> flightsPushCampaignAnalyticsHandlerProvider;

  private final Provider<PriceTracker> priceTrackerProvider;

  /**
   * Keeps all ten arguments exactly as given, with no null checks, so a missing provider shows up
   * only when get() runs.
   */
  public NewHomeModule_ProvideRecentSearchPresenterFactory(NewHomeModule module,
      Provider<AggregatedPriceAlertsRecentSearchesDataHandler> aggregatedPriceAlertsRecentSearchesDataHandlerProvider,
      Provider<InstrumentationEventBus> instrumentationEventBusProvider,
      Provider<TravellerIdentity> travellerIdentityProvider,
      Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SdkPrimitiveModelConverter> sdkPrimitiveModelConverterProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<FlightsPushCampaignAnalyticsHandler> flightsPushCampaignAnalyticsHandlerProvider,
      Provider<PriceTracker> priceTrackerProvider) {
    this.module = module;
    this.aggregatedPriceAlertsRecentSearchesDataHandlerProvider = aggregatedPriceAlertsRecentSearchesDataHandlerProvider;
    this.instrumentationEventBusProvider = instrumentationEventBusProvider;
    this.travellerIdentityProvider = travellerIdentityProvider;
    this.priceAlertsDataHandlerProvider = priceAlertsDataHandlerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.sdkPrimitiveModelConverterProvider = sdkPrimitiveModelConverterProvider;
    this.passengerConfigurationProvider = passengerConfigurationProvider;
    this.flightsPushCampaignAnalyticsHandlerProvider = flightsPushCampaignAnalyticsHandlerProvider;
    this.priceTrackerProvider = priceTrackerProvider;
  }

  @Override
  public RecentSearchPresenter get() {
    // Each call produces a fresh round of lookups and a fresh module call, since this class keeps
    // no presenter between calls.
    return provideInstance(module, aggregatedPriceAlertsRecentSearchesDataHandlerProvider, instrumentationEventBusProvider, travellerIdentityProvider, priceAlertsDataHandlerProvider, localizationManagerProvider, sdkPrimitiveModelConverterProvider, passengerConfigurationProvider, flightsPushCampaignAnalyticsHandlerProvider, priceTrackerProvider);
  }

  public static RecentSearchPresenter provideInstance(NewHomeModule module,
      Provider<AggregatedPriceAlertsRecentSearchesDataHandler> aggregatedPriceAlertsRecentSearchesDataHandlerProvider,
      Provider<InstrumentationEventBus> instrumentationEventBusProvider,
      Provider<TravellerIdentity> travellerIdentityProvider,
      Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SdkPrimitiveModelConverter> sdkPrimitiveModelConverterProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<FlightsPushCampaignAnalyticsHandler> flightsPushCampaignAnalyticsHandlerProvider,
      Provider<PriceTracker> priceTrackerProvider) {
    // Java evaluates these arguments left to right: the aggregated handler is requested first and
    // the price tracker last, nine lookups in all. A provider that throws stops every later lookup
    // as well as the module call.
    return proxyProvideRecentSearchPresenter(module, aggregatedPriceAlertsRecentSearchesDataHandlerProvider.get(), instrumentationEventBusProvider.get(), travellerIdentityProvider.get(), priceAlertsDataHandlerProvider.get(), localizationManagerProvider.get(), sdkPrimitiveModelConverterProvider.get(), passengerConfigurationProvider.get(), flightsPushCampaignAnalyticsHandlerProvider.get(), priceTrackerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same ten arguments in the same order.
   */
  public static NewHomeModule_ProvideRecentSearchPresenterFactory create(NewHomeModule module,
      Provider<AggregatedPriceAlertsRecentSearchesDataHandler> aggregatedPriceAlertsRecentSearchesDataHandlerProvider,
      Provider<InstrumentationEventBus> instrumentationEventBusProvider,
      Provider<TravellerIdentity> travellerIdentityProvider,
      Provider<PriceAlertsDataHandler> priceAlertsDataHandlerProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<SdkPrimitiveModelConverter> sdkPrimitiveModelConverterProvider,
      Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
      Provider<FlightsPushCampaignAnalyticsHandler> flightsPushCampaignAnalyticsHandlerProvider,
      Provider<PriceTracker> priceTrackerProvider) {
    return new NewHomeModule_ProvideRecentSearchPresenterFactory(module, aggregatedPriceAlertsRecentSearchesDataHandlerProvider, instrumentationEventBusProvider, travellerIdentityProvider, priceAlertsDataHandlerProvider, localizationManagerProvider, sdkPrimitiveModelConverterProvider, passengerConfigurationProvider, flightsPushCampaignAnalyticsHandlerProvider, priceTrackerProvider);
  }

  /**
   * Allows a caller holding the nine resolved objects to build a presenter through the module
   * directly while keeping the null guard.
   */
  public static RecentSearchPresenter proxyProvideRecentSearchPresenter(NewHomeModule instance, net.brasaro.go.platform.flights.datahandler.aggregated.AggregatedPriceAlertsRecentSearchesDataHandler aggregatedPriceAlertsRecentSearchesDataHandler, InstrumentationEventBus instrumentationEventBus, TravellerIdentity travellerIdentity, PriceAlertsDataHandler priceAlertsDataHandler, LocalizationManager localizationManager, SdkPrimitiveModelConverter sdkPrimitiveModelConverter, PassengerConfigurationProvider passengerConfiguration, FlightsPushCampaignAnalyticsHandler flightsPushCampaignAnalyticsHandler, PriceTracker priceTracker) {
    // A null return from the module method makes checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideRecentSearchPresenter(aggregatedPriceAlertsRecentSearchesDataHandler, instrumentationEventBus, travellerIdentity, priceAlertsDataHandler, localizationManager, sdkPrimitiveModelConverter, passengerConfiguration, flightsPushCampaignAnalyticsHandler, priceTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
