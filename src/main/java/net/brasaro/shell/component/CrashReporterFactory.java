/*
 * Exposes an AppStartCrashGateway as a StartupTask. get() takes a gateway from gatewayProvider,
 * passes it to the module's provideCrashStartGateway, null-checks it, and returns that same
 * object; any result of the module call is not used.
 */
package net.brasaro.shell.component;

import javax.inject.Provider;

import net.brasaro.shell.gateway.StartupTask;
import net.brasaro.shell.crashes.AppStartCrashGateway;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CrashReporterFactory implements Factory<StartupTask> {
  private final ComponentModule module;

  private final Provider<AppStartCrashGateway> gatewayProvider;

  public CrashReporterFactory(
      ComponentModule module, Provider<AppStartCrashGateway> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  public static StartupTask provideCrashReporter(
      ComponentModule instance, AppStartCrashGateway gateway) {
    instance.provideCrashStartGateway(gateway);
    Preconditions.checkNotNullFromProvides(gateway);
    return (StartupTask) gateway;
  }

  @Override
  public StartupTask get() {
    // Each call asks gatewayProvider again, so whether one gateway is reused depends on that
    // provider, not on this factory.
    return provideCrashReporter(module, gatewayProvider.get());
  }
}
