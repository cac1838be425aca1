/*
 * Supplies SavedFlightsMiniEventLogger instances by wrapping the MiniEventsLogger taken from its
 * one provider; get delegates to newInstance, which calls the constructor each time.
 */
package net.brasaro.trips.savedflights.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

/**
 * Despite its name, this factory's product is a SavedFlightsMiniEventLogger, and each get builds a
 * new one.
 */
public final class AuthStateSwitchMapFactory implements Factory<SavedFlightsMiniEventLogger> {
  private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

  public AuthStateSwitchMapFactory(Provider<MiniEventsLogger> miniEventsLoggerProvider) {
    this.miniEventsLoggerProvider = miniEventsLoggerProvider;
  }

  public static AuthStateSwitchMapFactory create(
      Provider<MiniEventsLogger> miniEventsLoggerProvider) {
    return new AuthStateSwitchMapFactory(miniEventsLoggerProvider);
  }

  public static SavedFlightsMiniEventLogger newInstance(MiniEventsLogger miniEventsLogger) {
    return new SavedFlightsMiniEventLogger(miniEventsLogger);
  }

  @Override
  public SavedFlightsMiniEventLogger get() {
    return newInstance(miniEventsLoggerProvider.get());
  }
}
