/*
 * Builds a FacebookConfigurator from the module's provideFacebookConfigurator, fed by two injected
 * providers: one for deferred deeplink data and one for a deeplink analytics logger. The instance
 * get method passes the stored module and providers to provideInstance. That method resolves each
 * provider and hands the values to the proxy method, which calls the module. Nothing is cached, so
 * each get resolves both providers afresh and calls the module again.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.facebook.FacebookConfigurator;

public final class AnalyticsModule_ProvideFacebookConfiguratorFactory implements Factory<FacebookConfigurator> {
  private final AnalyticsModule module;

  private final Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider;

  private final Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider;

  public AnalyticsModule_ProvideFacebookConfiguratorFactory(AnalyticsModule module,
      Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider,
      Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider) {
    this.module = module;
    this.deferredDeeplinkDataProvider = deferredDeeplinkDataProvider;
    this.deeplinkAnalyticsLoggerProvider = deeplinkAnalyticsLoggerProvider;
  }

  @Override
  public FacebookConfigurator get() {
    return provideInstance(module, deferredDeeplinkDataProvider, deeplinkAnalyticsLoggerProvider);
  }

  public static FacebookConfigurator provideInstance(AnalyticsModule module,
      Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider,
      Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider) {
    // Java evaluates arguments left to right, so the deferred deeplink data is obtained before the
    // logger, and both are resolved before the module method runs.
    return proxyProvideFacebookConfigurator(module, deferredDeeplinkDataProvider.get(), deeplinkAnalyticsLoggerProvider.get());
  }

  public static AnalyticsModule_ProvideFacebookConfiguratorFactory create(AnalyticsModule module,
      Provider<DeferredDeeplinkData> deferredDeeplinkDataProvider,
      Provider<DeeplinkAnalyticsLogger> deeplinkAnalyticsLoggerProvider) {
    return new AnalyticsModule_ProvideFacebookConfiguratorFactory(module, deferredDeeplinkDataProvider, deeplinkAnalyticsLoggerProvider);
  }

  public static FacebookConfigurator proxyProvideFacebookConfigurator(AnalyticsModule instance,
      DeferredDeeplinkData deferredDeeplinkData, DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
    // The module must not return null; a null result throws NullPointerException with this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideFacebookConfigurator(deferredDeeplinkData, deeplinkAnalyticsLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
