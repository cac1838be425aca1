/*
 * Supplies DeferredDeeplinkData by delegating to the module's provideDeferedDeeplinkData method.
 * The get method, provideInstance and the proxy method each forward to the next. No value is
 * cached, so every get call asks the module again.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;

public final class AnalyticsModule_ProvideDeferedDeeplinkDataFactory implements Factory<DeferredDeeplinkData> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideDeferedDeeplinkDataFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public DeferredDeeplinkData get() {
    return provideInstance(module);
  }

  public static DeferredDeeplinkData provideInstance(AnalyticsModule module) {
    return proxyProvideDeferedDeeplinkData(module);
  }

  public static AnalyticsModule_ProvideDeferedDeeplinkDataFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideDeferedDeeplinkDataFactory(module);
  }

  public static DeferredDeeplinkData proxyProvideDeferedDeeplinkData(AnalyticsModule instance) {
    // A null from the module is rejected here with a NullPointerException carrying this message,
    // so callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideDeferedDeeplinkData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
