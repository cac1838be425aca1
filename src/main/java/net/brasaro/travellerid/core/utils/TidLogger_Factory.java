/*
 * Builds TidLogger instances from two providers. create stores the providers, and get delegates to
 * the static provideInstance, which pulls one AnalyticsDispatcher and one StringResources and
 * passes them to the constructor.
 */
package net.brasaro.travellerid.core.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class TidLogger_Factory implements Factory<TidLogger> {
  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  private final Provider<StringResources> stringResourcesProvider;

  public TidLogger_Factory(
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
      Provider<StringResources> stringResourcesProvider) {
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public TidLogger get() {
    // Nothing is cached: each call resolves both providers again and returns a new TidLogger.
    return provideInstance(analyticsDispatcherProvider, stringResourcesProvider);
  }

  public static TidLogger provideInstance(
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
      Provider<StringResources> stringResourcesProvider) {
    // This class sits in the same package as TidLogger, which is what lets it call the
    // package-private @Inject constructor.
    return new TidLogger(analyticsDispatcherProvider.get(), stringResourcesProvider.get());
  }

  public static TidLogger_Factory create(
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
      Provider<StringResources> stringResourcesProvider) {
    return new TidLogger_Factory(analyticsDispatcherProvider, stringResourcesProvider);
  }
}
