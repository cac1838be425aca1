/*
 * Produces an ErrorEventMinieventLogger by fetching a MiniEventsLogger and passing it to
 * AnalyticsModule.createErrorEventMinieventLogger, then rejecting a null result with a
 * NullPointerException. get() resolves the MiniEventsLogger anew and calls the module on each
 * request. The static provideInstance accepts an already resolved logger.
 */
package net.brasaro.go.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.ErrorEventMinieventLogger;

public final class ErrorEventMinieventLoggerProvider implements Factory<ErrorEventMinieventLogger> {
  private final AnalyticsModule component;

  /**
   * Supplies the MiniEventsLogger handed to the module; FlightSearchEventLoggerProvider and
   * FlightSearchResultPageEventLoggerProvider take the same type.
   */
  private final javax.inject.Provider<MiniEventsLogger> miniEventsLoggerProvider;

  public ErrorEventMinieventLoggerProvider(AnalyticsModule component,
      javax.inject.Provider<MiniEventsLogger> miniEventsLoggerProvider) {
    this.component = component;
    this.miniEventsLoggerProvider = miniEventsLoggerProvider;
  }

  public static ErrorEventMinieventLoggerProvider create(AnalyticsModule component,
      javax.inject.Provider<MiniEventsLogger> miniEventsLoggerProvider) {
    return new ErrorEventMinieventLoggerProvider(component, miniEventsLoggerProvider);
  }

  public static ErrorEventMinieventLogger provideInstance(AnalyticsModule component,
      MiniEventsLogger miniEventsLogger) {
    ErrorEventMinieventLogger logger = component.createErrorEventMinieventLogger(miniEventsLogger);
    Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }

  @Override
  public ErrorEventMinieventLogger get() {
    return provideInstance(component, miniEventsLoggerProvider.get());
  }
}
