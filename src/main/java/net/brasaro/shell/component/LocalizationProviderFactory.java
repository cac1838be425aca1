/*
 * Exposes a ProcessStartEventGateway as a StartupTask. get() takes a gateway from gatewayProvider,
 * passes it to the module's provideKitStartGateway, null-checks it, and returns that same object;
 * any result of the module call is not used.
 */
package net.brasaro.shell.component;

import javax.inject.Provider;

import net.brasaro.shell.gateway.StartupTask;
import net.brasaro.shell.appstart4.ProcessStartEventGateway;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LocalizationProviderFactory implements Factory<StartupTask> {
  private final ComponentModule module;

  private final Provider<ProcessStartEventGateway> gatewayProvider;

  public LocalizationProviderFactory(
      ComponentModule module, Provider<ProcessStartEventGateway> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  public static StartupTask provideLocalization(
      ComponentModule instance, ProcessStartEventGateway gateway) {
    instance.provideKitStartGateway(gateway);
    Preconditions.checkNotNullFromProvides(gateway);
    // The cast is checked at run time, so a gateway that does not implement StartupTask throws
    // ClassCastException here, after the module call.
    return (StartupTask) gateway;
  }

  @Override
  public StartupTask get() {
    return provideLocalization(module, gatewayProvider.get());
  }
}
