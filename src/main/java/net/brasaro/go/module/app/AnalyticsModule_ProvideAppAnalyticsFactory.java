/*
 * Supplies the AppAnalytics binding by combining an AppsFlyerHelper and a FacebookAnalyticsHelper
 * through the module. get() goes through provideInstance, which resolves both providers, then
 * through proxyProvideAppAnalytics, which calls the module and refuses a null result. Nothing is
 * cached between calls.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.appsflyer.AppAnalytics;
import net.brasaro.go.core.analytics.facebook.FacebookAnalyticsHelper;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;

public final class AnalyticsModule_ProvideAppAnalyticsFactory implements Factory<AppAnalytics> {
  private final AnalyticsModule module;

  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  /**
   * Despite its name, this yields the FacebookAnalyticsHelper passed as the module's second
   * argument.
   */
  private final Provider<FacebookAnalyticsHelper> appEventsLoggerProvider;

  public AnalyticsModule_ProvideAppAnalyticsFactory(AnalyticsModule module,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<FacebookAnalyticsHelper> appEventsLoggerProvider) {
    this.module = module;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
    this.appEventsLoggerProvider = appEventsLoggerProvider;
  }

  @Override
  public AppAnalytics get() {
    return provideInstance(module, appsFlyerHelperProvider, appEventsLoggerProvider);
  }

  public static AppAnalytics provideInstance(AnalyticsModule module,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<FacebookAnalyticsHelper> appEventsLoggerProvider) {
    // The AppsFlyer helper is resolved before the Facebook helper; if the first throws, the second
    // is never requested.
    return proxyProvideAppAnalytics(module, appsFlyerHelperProvider.get(), appEventsLoggerProvider.get());
  }

  public static AnalyticsModule_ProvideAppAnalyticsFactory create(AnalyticsModule module,
      Provider<AppsFlyerHelper> appsFlyerHelperProvider,
      Provider<FacebookAnalyticsHelper> appEventsLoggerProvider) {
    return new AnalyticsModule_ProvideAppAnalyticsFactory(module, appsFlyerHelperProvider, appEventsLoggerProvider);
  }

  public static AppAnalytics proxyProvideAppAnalytics(AnalyticsModule instance,
      AppsFlyerHelper appsFlyerHelper, FacebookAnalyticsHelper appEventsLogger) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideAppAnalytics(appsFlyerHelper, appEventsLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
