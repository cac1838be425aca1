/*
 * Exposes an AppStartAnalyticsGateway as a StartupTask. get() takes a gateway from
 * gatewayProvider, hands it to the module's provideAppStartGateway, null-checks it, and returns
 * that same object; any result of the module call is not used.
 */
package net.brasaro.shell.component;

import javax.inject.Provider;

import net.brasaro.shell.appstart.AppStartAnalyticsGateway;
import net.brasaro.shell.gateway.StartupTask;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AppSettingsProviderFactory implements Factory<StartupTask> {
  private final ComponentModule module;

  private final Provider<AppStartAnalyticsGateway> gatewayProvider;

  public AppSettingsProviderFactory(
      ComponentModule module, Provider<AppStartAnalyticsGateway> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  public static StartupTask provideAppSettings(
      ComponentModule instance, AppStartAnalyticsGateway gateway) {
    // The module receives the gateway before the null check runs, so a null gateway reaches
    // provideAppStartGateway before the check can throw.
    instance.provideAppStartGateway(gateway);
    Preconditions.checkNotNullFromProvides(gateway);
    return (StartupTask) gateway;
  }

  @Override
  public StartupTask get() {
    return provideAppSettings(module, gatewayProvider.get());
  }
}
