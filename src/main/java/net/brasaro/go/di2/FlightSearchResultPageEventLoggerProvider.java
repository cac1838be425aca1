/*
 * Produces a FlightSearchResultPageEventLogger from three provider-supplied inputs: a
 * MiniEventsLogger, a GrapplerEventIdStore and a FlightSearchResultsOptionEventFactory. get()
 * resolves them in that order and hands them to provideInstance. provideInstance calls
 * AnalyticsModule.createFlightSearchResultPageEventLogger and raises a NullPointerException if the
 * module returns null. The static create and provideInstance let the factory or the logger be
 * built without holding an instance, and nothing is cached between calls.
 */
package net.brasaro.go.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;
import net.brasaro.shell.coreanalytics.logging.minievents.factories.FlightSearchResultsOptionEventFactory;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultPageEventLogger;

public final class FlightSearchResultPageEventLoggerProvider implements Factory<FlightSearchResultPageEventLogger> {
  private final AnalyticsModule component;

  private final javax.inject.Provider<MiniEventsLogger> miniEventsLoggerProvider;

  private final javax.inject.Provider<GrapplerEventIdStore> eventIdStoreProvider;

  /**
   * Supplies the FlightSearchResultsOptionEventFactory, the input that sets this factory apart
   * from FlightSearchEventLoggerProvider.
   */
  private final javax.inject.Provider<FlightSearchResultsOptionEventFactory> factoryProvider;

  public FlightSearchResultPageEventLoggerProvider(AnalyticsModule component,
      javax.inject.Provider<MiniEventsLogger> miniEventsLoggerProvider,
      javax.inject.Provider<GrapplerEventIdStore> eventIdStoreProvider,
      javax.inject.Provider<FlightSearchResultsOptionEventFactory> factoryProvider) {
    this.component = component;
    this.miniEventsLoggerProvider = miniEventsLoggerProvider;
    this.eventIdStoreProvider = eventIdStoreProvider;
    this.factoryProvider = factoryProvider;
  }

  public static FlightSearchResultPageEventLoggerProvider create(AnalyticsModule component,
      javax.inject.Provider<MiniEventsLogger> miniEventsLoggerProvider,
      javax.inject.Provider<GrapplerEventIdStore> eventIdStoreProvider,
      javax.inject.Provider<FlightSearchResultsOptionEventFactory> factoryProvider) {
    return new FlightSearchResultPageEventLoggerProvider(component, miniEventsLoggerProvider, eventIdStoreProvider, factoryProvider);
  }

  public static FlightSearchResultPageEventLogger provideInstance(AnalyticsModule component,
      MiniEventsLogger miniEventsLogger, GrapplerEventIdStore eventIdStore,
      FlightSearchResultsOptionEventFactory factory) {
    // The arguments keep the order in which get() resolves them: logger, id store, option-event
    // factory.
    FlightSearchResultPageEventLogger logger = component.createFlightSearchResultPageEventLogger(miniEventsLogger, eventIdStore, factory);
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }

  @Override
  public FlightSearchResultPageEventLogger get() {
    // A throw from any provider stops the build before the module runs.
    return provideInstance(component, miniEventsLoggerProvider.get(), eventIdStoreProvider.get(), factoryProvider.get());
  }
}
