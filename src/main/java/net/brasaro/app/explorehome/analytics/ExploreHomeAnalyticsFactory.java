/*
 * Supplies SearchFieldResultLogger: get() resolves an AnalyticsDispatcher and passes it to
 * newInstance, which constructs the logger directly without any module method.
 */
package net.brasaro.app.explorehome.analytics;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class ExploreHomeAnalyticsFactory implements dagger.internal.Factory<SearchFieldResultLogger> {
  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  public ExploreHomeAnalyticsFactory(Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
  }

  @Override
  public SearchFieldResultLogger get() {
    // Each call builds a new logger; this factory caches nothing.
    return newInstance(analyticsDispatcherProvider.get());
  }

  public static ExploreHomeAnalyticsFactory create(
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
    return new ExploreHomeAnalyticsFactory(analyticsDispatcherProvider);}

  public static SearchFieldResultLogger newInstance(AnalyticsDispatcher analyticsDispatcher) {
    return new SearchFieldResultLogger(analyticsDispatcher);
  }
}
