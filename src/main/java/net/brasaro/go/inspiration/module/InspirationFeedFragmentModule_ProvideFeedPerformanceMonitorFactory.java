/*
 * Builds a FeedPerformanceMonitor from an AnalyticsDispatcher, a FeedLoadMetricFactory, a
 * CurrentTime and an Android Context. Each is held as a Provider and resolved only when an
 * instance is requested. get() delegates to the static provideInstance, which unwraps the
 * providers and hands the values to proxyProvideFeedPerformanceMonitor. There the module's
 * provideFeedPerformanceMonitor does the construction, and a null result becomes a
 * NullPointerException rather than being returned.
 */
package net.brasaro.go.inspiration.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.inspiration.analytics.FeedLoadMetricFactory;
import net.brasaro.go.inspiration.analytics.FeedPerformanceMonitor;
import net.brasaro.go.util.network.CurrentTime;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class InspirationFeedFragmentModule_ProvideFeedPerformanceMonitorFactory implements Factory<FeedPerformanceMonitor> {
  private final InspirationFeedFragmentModule module;

  private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

  private final Provider<FeedLoadMetricFactory> feedLoadMetricFactoryProvider;

  private final Provider<CurrentTime> currentMillisProvider;

  private final Provider<Context> contextProvider;

  public InspirationFeedFragmentModule_ProvideFeedPerformanceMonitorFactory(
      InspirationFeedFragmentModule module, Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
      Provider<FeedLoadMetricFactory> feedLoadMetricFactoryProvider,
      Provider<CurrentTime> currentMillisProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    this.feedLoadMetricFactoryProvider = feedLoadMetricFactoryProvider;
    this.currentMillisProvider = currentMillisProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedPerformanceMonitor get() {
    // Each call re-resolves all four providers and calls the module again. No monitor is kept in
    // this class, so whether one monitor is shared depends on the providers and the module.
    return provideInstance(module, analyticsDispatcherProvider, feedLoadMetricFactoryProvider, currentMillisProvider, contextProvider);
  }

  public static FeedPerformanceMonitor provideInstance(InspirationFeedFragmentModule module,
      Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
      Provider<FeedLoadMetricFactory> feedLoadMetricFactoryProvider,
      Provider<CurrentTime> currentMillisProvider, Provider<Context> contextProvider) {
    // Java evaluates arguments left to right, so the providers are asked in the order dispatcher,
    // metric factory, time, context. If one of them throws, the later ones are not asked and the
    // module is never called.
    return proxyProvideFeedPerformanceMonitor(module, analyticsDispatcherProvider.get(), feedLoadMetricFactoryProvider.get(), 
        currentMillisProvider.get(), contextProvider.get());
  }

  public static InspirationFeedFragmentModule_ProvideFeedPerformanceMonitorFactory create(
      InspirationFeedFragmentModule module, Provider<AnalyticsDispatcher> analyticsDispatcherProvider,
      Provider<FeedLoadMetricFactory> feedLoadMetricFactoryProvider,
      Provider<CurrentTime> currentMillisProvider, Provider<Context> contextProvider) {
    return new InspirationFeedFragmentModule_ProvideFeedPerformanceMonitorFactory(module, analyticsDispatcherProvider, feedLoadMetricFactoryProvider, currentMillisProvider, contextProvider);
  }

  public static FeedPerformanceMonitor proxyProvideFeedPerformanceMonitor(
      InspirationFeedFragmentModule instance, AnalyticsDispatcher analyticsDispatcher,
      FeedLoadMetricFactory feedLoadMetricFactory, CurrentTime currentMillis, Context context) {
    // provideFeedPerformanceMonitor is not marked @Nullable, so a null from it fails here with
    // this message at injection time instead of reaching the code that asked for the monitor.
    return Preconditions.checkNotNull(instance.provideFeedPerformanceMonitor(analyticsDispatcher, feedLoadMetricFactory, currentMillis, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
