/*
 * Produces the DeeplinkAnalyticsLogger that PlatformModule.provideDeeplinkAnalyticsManger creates
 * from a CurrentMillisProvider, a SchedulerProvider and an Android Context. The constructor stores
 * the three providers, and they are resolved only when get() runs. get() goes through
 * provideInstance, which hands the values to the static proxy. The proxy makes the module call and
 * throws NullPointerException with a fixed message on a null result. Nothing is cached, so each
 * get() resolves all three again and calls the module anew.
 */
package net.brasaro.go.platform.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.util.datetime.CurrentMillisProvider;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class PlatformModule_ProvideDeeplinkAnalyticsMangerFactory implements Factory<DeeplinkAnalyticsLogger> {
  private final PlatformModule module;

  /**
   * This field is a provider of the clock source, not the clock itself; get() on it returns the
   * CurrentMillisProvider passed to the module.
   */
  private final Provider<CurrentMillisProvider> currentMillisProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Context> contextProvider;

  public PlatformModule_ProvideDeeplinkAnalyticsMangerFactory(PlatformModule module,
      Provider<CurrentMillisProvider> currentMillisProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.currentMillisProvider = currentMillisProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeeplinkAnalyticsLogger get() {
    return provideInstance(module, currentMillisProvider, schedulerProvider, contextProvider);
  }

  public static DeeplinkAnalyticsLogger provideInstance(PlatformModule module,
      Provider<CurrentMillisProvider> currentMillisProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider) {
    // The clock source, then the scheduler provider, then the context are resolved in that order,
    // following Java's left-to-right evaluation, before the module sees any of them.
    return proxyProvideDeeplinkAnalyticsManger(module, currentMillisProvider.get(), schedulerProvider.get(), contextProvider.get());
  }

  public static PlatformModule_ProvideDeeplinkAnalyticsMangerFactory create(PlatformModule module,
      Provider<CurrentMillisProvider> currentMillisProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider) {
    return new PlatformModule_ProvideDeeplinkAnalyticsMangerFactory(module, currentMillisProvider, schedulerProvider, contextProvider);
  }

  public static DeeplinkAnalyticsLogger proxyProvideDeeplinkAnalyticsManger(PlatformModule instance,
      CurrentMillisProvider currentMillisProvider, SchedulerProvider schedulerProvider,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideDeeplinkAnalyticsManger(currentMillisProvider, schedulerProvider, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
