/*
 * Dagger Factory that builds an AppStartDeferredTweakGateway by resolving a
 * DeferredDeeplinkTweakConfigurator and handing it to
 * AppStartModule.provideAppStartDeferredTweakGateway. The static methods let the same construction
 * run with or without a factory instance; the proxy rejects a null module result with
 * NullPointerException.
 */
package net.brasaro.app.application.launch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.appstart.AppStartDeferredTweakGateway;
import net.brasaro.app.domain.common.tweak.DeferredDeeplinkTweakConfigurator;

public final class AppStartModule_ProvideAppStartDeferredTweakGatewayFactory implements Factory<AppStartDeferredTweakGateway> {
  private AppStartModule module;

  private Provider<DeferredDeeplinkTweakConfigurator> deferredDeeplinkTweakConfiguratorProvider;

  @Override
  public AppStartDeferredTweakGateway get() {
    return provideInstance(module, deferredDeeplinkTweakConfiguratorProvider);
  }

  public static AppStartDeferredTweakGateway provideInstance(AppStartModule module, Provider<DeferredDeeplinkTweakConfigurator> deferredDeeplinkTweakConfiguratorProvider) {
    // The configurator provider is read once per call; repeated get calls read it again and
    // rebuild the gateway.
    return proxyProvideAppStartDeferredTweakGateway(module, deferredDeeplinkTweakConfiguratorProvider.get());
  }

  public static AppStartDeferredTweakGateway proxyProvideAppStartDeferredTweakGateway(AppStartModule instance, DeferredDeeplinkTweakConfigurator deferredDeeplinkTweakConfigurator) {
    return Preconditions.checkNotNull(instance.provideAppStartDeferredTweakGateway(deferredDeeplinkTweakConfigurator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
