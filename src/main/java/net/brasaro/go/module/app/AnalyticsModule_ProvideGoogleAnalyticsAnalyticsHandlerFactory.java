/*
 * Creates a GoogleAnalyticsAnalyticsHandler through the module's
 * provideGoogleAnalyticsAnalyticsHandler, from a Google Analytics Tracker and an Android Context
 * that injected providers supply. The get method delegates to provideInstance, which resolves the
 * providers and passes the values to the proxy method that calls the module. No instance is
 * stored, so each get repeats the whole chain.
 */
package net.brasaro.go.module.app;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.core.handler.GoogleAnalyticsAnalyticsHandler;

public final class AnalyticsModule_ProvideGoogleAnalyticsAnalyticsHandlerFactory implements Factory<GoogleAnalyticsAnalyticsHandler> {
  private final AnalyticsModule module;

  private final Provider<Tracker> trackerProvider;

  /**
   * Which Context this yields is decided by the binding behind the provider, not here.
   */
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideGoogleAnalyticsAnalyticsHandlerFactory(AnalyticsModule module,
      Provider<Tracker> trackerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAnalyticsAnalyticsHandler get() {
    return provideInstance(module, trackerProvider, contextProvider);
  }

  public static GoogleAnalyticsAnalyticsHandler provideInstance(AnalyticsModule module,
      Provider<Tracker> trackerProvider, Provider<Context> contextProvider) {
    // The tracker is resolved before the context, matching the argument order of the call.
    return proxyProvideGoogleAnalyticsAnalyticsHandler(module, trackerProvider.get(), contextProvider.get());
  }

  public static AnalyticsModule_ProvideGoogleAnalyticsAnalyticsHandlerFactory create(
      AnalyticsModule module, Provider<Tracker> trackerProvider,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideGoogleAnalyticsAnalyticsHandlerFactory(module, trackerProvider, contextProvider);
  }

  public static GoogleAnalyticsAnalyticsHandler proxyProvideGoogleAnalyticsAnalyticsHandler(
      AnalyticsModule instance, Tracker tracker, Context context) {
    // A null handler from the module throws NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.provideGoogleAnalyticsAnalyticsHandler(tracker, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
