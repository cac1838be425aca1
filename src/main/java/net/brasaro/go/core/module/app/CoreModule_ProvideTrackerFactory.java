/*
 * Supplies the Google Analytics Tracker to the Dagger graph through CoreModule.provideTracker.
 * Each get() resolves the context and the analytics configuration from their providers and asks
 * the module for a tracker. The module sets the logger level and creates a tracker from the
 * configured XML resource. The proxy method rejects a null result.
 */
package net.brasaro.go.core.module.app;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.configuration.AnalyticsConfiguration;

public final class CoreModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsConfiguration> analyticsConfigurationProvider;

  public CoreModule_ProvideTrackerFactory(
      CoreModule module,
      Provider<Context> contextProvider,
      Provider<AnalyticsConfiguration> analyticsConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsConfigurationProvider = analyticsConfigurationProvider;
  }

  @Override
  public Tracker get() {
    return provideInstance(module, contextProvider, analyticsConfigurationProvider);
  }

  public static Tracker provideInstance(
      CoreModule module,
      Provider<Context> contextProvider,
      Provider<AnalyticsConfiguration> analyticsConfigurationProvider) {
    // The context is resolved before the configuration, matching the parameter order of
    // provideTracker.
    return proxyProvideTracker(module, contextProvider.get(), analyticsConfigurationProvider.get());
  }

  public static CoreModule_ProvideTrackerFactory create(
      CoreModule module,
      Provider<Context> contextProvider,
      Provider<AnalyticsConfiguration> analyticsConfigurationProvider) {
    return new CoreModule_ProvideTrackerFactory(
        module, contextProvider, analyticsConfigurationProvider);
  }

  public static Tracker proxyProvideTracker(
      CoreModule instance, Context context, AnalyticsConfiguration analyticsConfiguration) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // giving consumers a null tracker.
    return Preconditions.checkNotNull(
        instance.provideTracker(context, analyticsConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
