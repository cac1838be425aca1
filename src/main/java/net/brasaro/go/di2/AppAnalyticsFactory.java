/*
 * Produces AppAnalytics by resolving one AppsFlyerHelper from its provider on each get() call and
 * passing it to AnalyticsModule.createAppAnalytics, and rejects a null result.
 */
package net.brasaro.go.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.appsflyer.AppAnalytics;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;

public final class AppAnalyticsFactory implements Factory<AppAnalytics> {
  private final AnalyticsModule module;

  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  public AppAnalyticsFactory(AnalyticsModule module, Provider<AppsFlyerHelper> appsFlyerHelperProvider) {
    this.module = module;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
  }

  @Override
  public AppAnalytics get() {
    return proxyCreateAppAnalytics(module, appsFlyerHelperProvider.get());
  }

  public static AppAnalyticsFactory create(AnalyticsModule module, Provider<AppsFlyerHelper> appsFlyerHelperProvider) {
    return new AppAnalyticsFactory(module, appsFlyerHelperProvider);
  }

  public static AppAnalytics proxyCreateAppAnalytics(AnalyticsModule instance, AppsFlyerHelper appsFlyerHelper) {
    // A null return from createAppAnalytics surfaces here as a NullPointerException rather than as
    // a null AppAnalytics.
    return Preconditions.checkNotNullFromProvides(instance.createAppAnalytics(appsFlyerHelper));
  }
}
