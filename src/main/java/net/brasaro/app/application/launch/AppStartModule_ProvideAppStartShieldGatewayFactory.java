/*
 * Dagger Factory that builds an AppStartShieldGateway from a ShieldsUp instance via
 * AppStartModule.provideAppStartShieldGateway. Instances come from the constructor or create,
 * which store the module and provider; get then resolves ShieldsUp and calls the proxy, which
 * throws NullPointerException if the module returns null.
 */
package net.brasaro.app.application.launch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.appstart.AppStartShieldGateway;
import net.brasaro.app.domain.shieldsup.ShieldsUp;

public final class AppStartModule_ProvideAppStartShieldGatewayFactory implements Factory<AppStartShieldGateway> {
  private AppStartModule module;

  private Provider<ShieldsUp> shieldsUpProvider;

  public AppStartModule_ProvideAppStartShieldGatewayFactory(
      AppStartModule module, Provider<ShieldsUp> shieldsUpProvider) {
    this.module = module;
    this.shieldsUpProvider = shieldsUpProvider;
  }

  @Override
  public AppStartShieldGateway get() {
    return provideInstance(module, shieldsUpProvider);
  }

  public static AppStartShieldGateway provideInstance(AppStartModule module, Provider<ShieldsUp> shieldsUpProvider) {
    // ShieldsUp is resolved on each call, so every get rebuilds the gateway.
    return proxyProvideAppStartShieldGateway(module, shieldsUpProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static AppStartModule_ProvideAppStartShieldGatewayFactory create(
      AppStartModule module, Provider<ShieldsUp> shieldsUpProvider) {
    return new AppStartModule_ProvideAppStartShieldGatewayFactory(module, shieldsUpProvider);
  }

  public static AppStartShieldGateway proxyProvideAppStartShieldGateway(
      AppStartModule instance, ShieldsUp shieldsUp) {
    return Preconditions.checkNotNull(instance.provideAppStartShieldGateway(shieldsUp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
