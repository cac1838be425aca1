/*
 * Supplies a GoogleAnalyticsAnalyticsHandler to Dagger by resolving a Google Analytics Tracker, an
 * Android Context and the event filtering object, then calling
 * AnalyticsModule.createGoogleAnalyticsHandler with them. get() resolves the three providers in
 * that order on every call. The static provide method can be used with already-resolved values. It
 * throws a NullPointerException through checkNotNullFromProvides if the module returns null.
 */
package net.brasaro.go.di2;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.analytics.core.handler.AnalyticsEventFiltering;
import net.brasaro.go.analytics.core.handler.GoogleAnalyticsAnalyticsHandler;

public final class GoogleAnalyticsAnalyticsHandlerFactory implements Factory<GoogleAnalyticsAnalyticsHandler> {
  /**
   * Module whose createGoogleAnalyticsHandler does the actual construction. It is shared by every
   * get() on this factory.
   */
  private final AnalyticsModule module;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsEventFiltering> analyticsEventFilteringProvider;

  public GoogleAnalyticsAnalyticsHandlerFactory(AnalyticsModule module,
      Provider<Tracker> trackerProvider, Provider<Context> contextProvider,
      Provider<AnalyticsEventFiltering> analyticsEventFilteringProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.contextProvider = contextProvider;
    this.analyticsEventFilteringProvider = analyticsEventFilteringProvider;
  }

  @Override
  public GoogleAnalyticsAnalyticsHandler get() {
    // Arguments are passed in tracker, context, filtering order, matching the module method's
    // parameters. This factory caches none of them.
    return provideGoogleAnalyticsAnalyticsHandler(module, trackerProvider.get(), contextProvider.get(), analyticsEventFilteringProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same four arguments.
   */
  public static GoogleAnalyticsAnalyticsHandlerFactory create(AnalyticsModule module,
      Provider<Tracker> trackerProvider, Provider<Context> contextProvider,
      Provider<AnalyticsEventFiltering> analyticsEventFilteringProvider) {
    return new GoogleAnalyticsAnalyticsHandlerFactory(module, trackerProvider, contextProvider, analyticsEventFilteringProvider);
  }

  public static GoogleAnalyticsAnalyticsHandler provideGoogleAnalyticsAnalyticsHandler(
      AnalyticsModule instance, Tracker tracker, Context context,
      AnalyticsEventFiltering analyticsEventFiltering) {
    // The handler is passed to dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    GoogleAnalyticsAnalyticsHandler handler = instance.createGoogleAnalyticsHandler(tracker, context, analyticsEventFiltering);
    dagger.internal.Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
