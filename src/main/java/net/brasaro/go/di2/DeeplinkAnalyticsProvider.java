/*
 * Produces DeeplinkAnalytics from an AppsFlyerHelper. get() fetches the helper, passes it to
 * AnalyticsModule.createDeeplinkAnalytics and returns the result after a null check that throws
 * NullPointerException. The static create and provideInstance mirror the constructor and get(), so
 * the value can be built without keeping a factory.
 */
package net.brasaro.go.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.go.analytics.DeeplinkAnalytics;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;

public final class DeeplinkAnalyticsProvider implements Factory<DeeplinkAnalytics> {
  private final AnalyticsModule component;

  private final javax.inject.Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  public DeeplinkAnalyticsProvider(AnalyticsModule component,
      javax.inject.Provider<AppsFlyerHelper> appsFlyerHelperProvider) {
    this.component = component;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
  }

  public static DeeplinkAnalyticsProvider create(AnalyticsModule component,
      javax.inject.Provider<AppsFlyerHelper> appsFlyerHelperProvider) {
    return new DeeplinkAnalyticsProvider(component, appsFlyerHelperProvider);
  }

  public static DeeplinkAnalytics provideInstance(AnalyticsModule component,
      AppsFlyerHelper appsFlyerHelper) {
    DeeplinkAnalytics analytics = component.createDeeplinkAnalytics(appsFlyerHelper);
    Preconditions.checkNotNullFromProvides(analytics);
    return analytics;
  }

  @Override
  public DeeplinkAnalytics get() {
    // Each request repeats both the helper lookup and the module call.
    return provideInstance(component, appsFlyerHelperProvider.get());
  }
}
