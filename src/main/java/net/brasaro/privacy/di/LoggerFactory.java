/*
 * Dagger factory that wraps a MiniEventsLogger into PrivacyAnalytics through
 * PrivacyModule.provideAnalyticsLogger. Each get reads a logger from the held provider and
 * delegates to the static provideLogger, which can also be called directly.
 */
package net.brasaro.privacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.privacy.contract.PrivacyAnalytics;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class LoggerFactory implements Factory<PrivacyAnalytics> {
  private final Provider<MiniEventsLogger> loggerProvider;

  public LoggerFactory(Provider<MiniEventsLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static LoggerFactory create(Provider<MiniEventsLogger> loggerProvider) {
    return new LoggerFactory(loggerProvider);
  }

  public static PrivacyAnalytics provideLogger(MiniEventsLogger logger) {
    PrivacyAnalytics analytics = PrivacyModule.INSTANCE.provideAnalyticsLogger(logger);
    // A null result from the module throws here instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(analytics);
    return analytics;
  }

  @Override
  public PrivacyAnalytics get() {
    return provideLogger(loggerProvider.get());
  }
}
