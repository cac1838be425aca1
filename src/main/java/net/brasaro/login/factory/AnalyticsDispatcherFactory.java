/*
 * Builds AnalyticsLoginLogger objects, each wrapping an AnalyticsDispatcher. get() asks the stored
 * provider for a dispatcher and hands it to newInstance. create wraps a provider in a new factory.
 * newInstance constructs a logger directly from a dispatcher the caller already holds.
 */
package net.brasaro.login.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class AnalyticsDispatcherFactory implements Factory<AnalyticsLoginLogger> {
  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  public AnalyticsDispatcherFactory(Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
  }

  /**
   * Every call constructs a new AnalyticsLoginLogger, even if the provider returns the same
   * dispatcher each time.
   */
  @Override
  public AnalyticsLoginLogger get() {
    return newInstance(analyticsDispatcherProvider.get());
  }

  public static AnalyticsDispatcherFactory create(Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    return new AnalyticsDispatcherFactory(analyticsDispatcherProvider);
  }

  /** Proxies {@link AnalyticsLoginLogger#AnalyticsLoginLogger}. */
  public static AnalyticsLoginLogger newInstance(AnalyticsDispatcher analyticsDispatcher) {
    return new AnalyticsLoginLogger(analyticsDispatcher);
  }
}
