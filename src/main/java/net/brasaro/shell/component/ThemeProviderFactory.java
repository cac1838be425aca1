/*
 * Exposes an AppStartThemeGateway as a StartupTask. get() takes a gateway from gatewayProvider,
 * passes it to the module's provideTrackingStartGateway, null-checks it, and returns that same
 * object; any result of the module call is not used.
 */
package net.brasaro.shell.component;

import javax.inject.Provider;

import net.brasaro.shell.gateway.StartupTask;
import net.brasaro.shell.startheme.AppStartThemeGateway;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ThemeProviderFactory implements Factory<StartupTask> {
  private final ComponentModule module;

  private final Provider<AppStartThemeGateway> gatewayProvider;

  public ThemeProviderFactory(
      ComponentModule module, Provider<AppStartThemeGateway> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  public static StartupTask provideTheme(
      ComponentModule instance, AppStartThemeGateway gateway) {
    instance.provideTrackingStartGateway(gateway);
    Preconditions.checkNotNullFromProvides(gateway);
    // The cast is checked at run time, so a gateway that is not a StartupTask throws
    // ClassCastException after the module has already been called.
    return (StartupTask) gateway;
  }

  @Override
  public StartupTask get() {
    return provideTheme(module, gatewayProvider.get());
  }
}
