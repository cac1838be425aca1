/*
 * Supplies a FlightSearchResultsOptionEventLogger to Dagger by delegating construction to an
 * AnalyticsModule method. The factory keeps the module plus one Provider for each of four
 * dependencies: configuration manager, event id store, mini events logger and option event
 * factory. get() resolves all four and hands them, with the module, to the static
 * provideFlightSearchResultsOptionEventLogger. That method calls the module's create method and
 * rejects a null result. The static method can also be used directly when the dependencies are
 * already resolved.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.config.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;
import net.brasaro.shell.coreanalytics.logging.minievents.factories.FlightSearchResultsOptionEventFactory;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger;

public final class FlightSearchResultsOptionEventLoggerFactory implements Factory<FlightSearchResultsOptionEventLogger> {
  /**
   * Module instance whose createFlightSearchResultsOptionEventLogger builds the logger. It is
   * shared by every get() on this factory.
   */
  private final AnalyticsModule module;

  private final Provider<ACGConfigurationManager> acgConfigurationManagerProvider;

  private final Provider<GrapplerEventIdStore> grapplerEventIdStoreProvider;

  private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

  private final Provider<FlightSearchResultsOptionEventFactory> flightSearchResultsOptionEventFactoryProvider;

  public FlightSearchResultsOptionEventLoggerFactory(AnalyticsModule module,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<GrapplerEventIdStore> grapplerEventIdStoreProvider,
      Provider<MiniEventsLogger> miniEventsLoggerProvider,
      Provider<FlightSearchResultsOptionEventFactory> flightSearchResultsOptionEventFactoryProvider) {
    this.module = module;
    this.acgConfigurationManagerProvider = acgConfigurationManagerProvider;
    this.grapplerEventIdStoreProvider = grapplerEventIdStoreProvider;
    this.miniEventsLoggerProvider = miniEventsLoggerProvider;
    this.flightSearchResultsOptionEventFactoryProvider = flightSearchResultsOptionEventFactoryProvider;
  }

  @Override
  public FlightSearchResultsOptionEventLogger get() {
    // Each get() resolves all four providers in declaration order and calls the module again. This
    // factory keeps no logger between calls.
    return provideFlightSearchResultsOptionEventLogger(module, acgConfigurationManagerProvider.get(), grapplerEventIdStoreProvider.get(), miniEventsLoggerProvider.get(), flightSearchResultsOptionEventFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five arguments in the same order.
   */
  public static FlightSearchResultsOptionEventLoggerFactory create(AnalyticsModule module,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<GrapplerEventIdStore> grapplerEventIdStoreProvider,
      Provider<MiniEventsLogger> miniEventsLoggerProvider,
      Provider<FlightSearchResultsOptionEventFactory> flightSearchResultsOptionEventFactoryProvider) {
    return new FlightSearchResultsOptionEventLoggerFactory(module, acgConfigurationManagerProvider, grapplerEventIdStoreProvider, miniEventsLoggerProvider, flightSearchResultsOptionEventFactoryProvider);
  }

  public static FlightSearchResultsOptionEventLogger provideFlightSearchResultsOptionEventLogger(AnalyticsModule instance,
      ACGConfigurationManager acgConfigurationManager, GrapplerEventIdStore grapplerEventIdStore,
      MiniEventsLogger miniEventsLogger,
      FlightSearchResultsOptionEventFactory flightSearchResultsOptionEventFactory) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // callers never receive a null logger.
    FlightSearchResultsOptionEventLogger logger = instance.createFlightSearchResultsOptionEventLogger(acgConfigurationManager, grapplerEventIdStore, miniEventsLogger, flightSearchResultsOptionEventFactory);
    // The logger is passed to dagger.internal.Preconditions.checkNotNullFromProvides before it is returned, so keep this call between
    // creation and return.
    dagger.internal.Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }
}
