/*
 * Produces a FlightSearchEventLogger from a MiniEventsLogger and a GrapplerEventIdStore, both
 * taken from providers and passed to AnalyticsModule.createFlightSearchEventLogger. get() resolves
 * the logger before the id store, then provideInstance calls the module and turns a null result
 * into a NullPointerException. FlightSearchResultPageEventLoggerProvider takes the same two inputs
 * plus an option-event factory.
 */
package net.brasaro.go.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchEventLogger;

public final class FlightSearchEventLoggerProvider implements Factory<FlightSearchEventLogger> {
  private final AnalyticsModule component;

  private final javax.inject.Provider<MiniEventsLogger> miniEventsLoggerProvider;

  /**
   * Supplies the GrapplerEventIdStore, passed as the second module argument.
   */
  private final javax.inject.Provider<GrapplerEventIdStore> eventIdStoreProvider;

  public FlightSearchEventLoggerProvider(AnalyticsModule component,
      javax.inject.Provider<MiniEventsLogger> miniEventsLoggerProvider,
      javax.inject.Provider<GrapplerEventIdStore> eventIdStoreProvider) {
    this.component = component;
    this.miniEventsLoggerProvider = miniEventsLoggerProvider;
    this.eventIdStoreProvider = eventIdStoreProvider;
  }

  public static FlightSearchEventLoggerProvider create(AnalyticsModule component,
      javax.inject.Provider<MiniEventsLogger> miniEventsLoggerProvider,
      javax.inject.Provider<GrapplerEventIdStore> eventIdStoreProvider) {
    return new FlightSearchEventLoggerProvider(component, miniEventsLoggerProvider, eventIdStoreProvider);
  }

  public static FlightSearchEventLogger provideInstance(AnalyticsModule component,
      MiniEventsLogger miniEventsLogger, GrapplerEventIdStore eventIdStore) {
    FlightSearchEventLogger logger = component.createFlightSearchEventLogger(miniEventsLogger, eventIdStore);
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }

  @Override
  public FlightSearchEventLogger get() {
    // Both inputs are fetched again on every request; whether loggers share one store depends on
    // how its provider is bound.
    return provideInstance(component, miniEventsLoggerProvider.get(), eventIdStoreProvider.get());
  }
}
