/*
 * Produces DeeplinkAnalytics by resolving an AppsFlyerHelper and passing it to
 * AnalyticsModule.provideDeeplinkAnalytics, rejecting a null result. Each get call resolves the
 * helper and invokes the module again, since the factory stores only the module and the provider.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.DeeplinkAnalytics;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;

public final class AnalyticsModule_ProvideDeeplinkAnalyticsFactory implements Factory<DeeplinkAnalytics> {
  private final AnalyticsModule module;

  /**
   * Resolved lazily, once per get call inside provideInstance.
   */
  private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;

  public AnalyticsModule_ProvideDeeplinkAnalyticsFactory(AnalyticsModule module, Provider<AppsFlyerHelper> appsFlyerHelperProvider) {  
    this.module = module;
    this.appsFlyerHelperProvider = appsFlyerHelperProvider;
  }

  @Override
  public DeeplinkAnalytics get() {  
    return provideInstance(module, appsFlyerHelperProvider);
  }

  /**
   * Gets the AppsFlyerHelper before calling the module; if that provider throws,
   * provideDeeplinkAnalytics is never called.
   */
  public static DeeplinkAnalytics provideInstance(AnalyticsModule module, Provider<AppsFlyerHelper> appsFlyerHelperProvider) {  
    return proxyProvideDeeplinkAnalytics(module, appsFlyerHelperProvider.get());
  }

  public static AnalyticsModule_ProvideDeeplinkAnalyticsFactory create(AnalyticsModule module, Provider<AppsFlyerHelper> appsFlyerHelperProvider) {  
    return new AnalyticsModule_ProvideDeeplinkAnalyticsFactory(module, appsFlyerHelperProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message when the
   * module returns null.
   */
  public static DeeplinkAnalytics proxyProvideDeeplinkAnalytics(AnalyticsModule instance, AppsFlyerHelper appsFlyerHelper) {  
    return Preconditions.checkNotNull(instance.provideDeeplinkAnalytics(appsFlyerHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
