/*
 * Builds a TripErrorLogger for Dagger from a single MiniEventsLogger provider. get fetches the
 * logger from that provider on each call and passes it to newInstance, which just calls the
 * constructor.
 */
package net.brasaro.trips.analytics;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class MiniEventsLoggerFactory implements dagger.internal.Factory<TripErrorLogger> {
  private final javax.inject.Provider<MiniEventsLogger> loggerProvider;

  public MiniEventsLoggerFactory(javax.inject.Provider<MiniEventsLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MiniEventsLoggerFactory create(javax.inject.Provider<MiniEventsLogger> loggerProvider) {
    return new MiniEventsLoggerFactory(loggerProvider);
  }

  /**
   * Usable without a provider when the logger is already at hand.
   */
  public static TripErrorLogger newInstance(MiniEventsLogger logger) {
    return new TripErrorLogger(logger);
  }

  @Override
  public TripErrorLogger get() {
    return newInstance(loggerProvider.get());
  }
}
