/*
 * Dagger factory for PriceAccuracyLogger. get resolves the AnalyticsDispatcher provider and passes
 * the dispatcher to newInstance, so every get call yields a new logger built with whatever
 * dispatcher the provider returns at that moment; create simply wraps a provider in a factory.
 */
package net.brasaro.go.platform.flights.datahandler.polling;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class PriceAccuracyLoggerFactory implements Factory<PriceAccuracyLogger> {
  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  public PriceAccuracyLoggerFactory(Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
  }

  @Override
  public PriceAccuracyLogger get() {
    return newInstance(analyticsDispatcherProvider.get());
  }

  public static PriceAccuracyLoggerFactory create(
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    return new PriceAccuracyLoggerFactory(analyticsDispatcherProvider);
  }

  /**
   * Builds a logger directly from a dispatcher, without going through a provider.
   */
  public static PriceAccuracyLogger newInstance(AnalyticsDispatcher analyticsDispatcher) {
    return new PriceAccuracyLogger(analyticsDispatcher);
  }
}
