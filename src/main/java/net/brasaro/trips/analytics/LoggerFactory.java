/*
 * Supplies TripDetailsAnalytics objects to Dagger. It holds three providers, and each time get is
 * called it pulls one dispatcher, one Context and one mini-events logger from them and hands them
 * to the constructor. The static create and newInstance let graph code build the factory or the
 * object without going through an instance.
 */
package net.brasaro.trips.analytics;

import android.content.Context;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class LoggerFactory implements dagger.internal.Factory<TripDetailsAnalytics> {
  private final javax.inject.Provider<AnalyticsDispatcher> dispatcherProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<MiniEventsLogger> loggerProvider;

  public LoggerFactory(javax.inject.Provider<AnalyticsDispatcher> dispatcherProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<MiniEventsLogger> loggerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  public static LoggerFactory create(javax.inject.Provider<AnalyticsDispatcher> dispatcherProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<MiniEventsLogger> loggerProvider) {
    return new LoggerFactory(dispatcherProvider, contextProvider, loggerProvider);
  }

  public static TripDetailsAnalytics newInstance(AnalyticsDispatcher dispatcher, Context context, MiniEventsLogger logger) {
    return new TripDetailsAnalytics(dispatcher, context, logger);
  }

  /**
   * Asks the providers in the order dispatcher, then context, then logger. Each provider decides
   * whether a fresh or a shared object comes back; this method does not.
   */
  @Override
  public TripDetailsAnalytics get() {
    return newInstance(dispatcherProvider.get(), contextProvider.get(), loggerProvider.get());
  }
}
