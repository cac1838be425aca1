/*
 * Exposes an AuthStateLoggingGateway as a StartupTask. get() takes a gateway from gatewayProvider,
 * passes it to the module's provideFeatureStartGateway, null-checks it, and returns that same
 * object; any result of the module call is not used.
 */
package net.brasaro.shell.component;

import javax.inject.Provider;

import net.brasaro.shell.gateway.StartupTask;
import net.brasaro.shell.startup.AuthStateLoggingGateway;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AppAnalyticsProviderFactory implements Factory<StartupTask> {
  private final ComponentModule module;

  private final Provider<AuthStateLoggingGateway> gatewayProvider;

  public AppAnalyticsProviderFactory(
      ComponentModule module, Provider<AuthStateLoggingGateway> gatewayProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
  }

  public static StartupTask provideAppAnalytics(
      ComponentModule instance, AuthStateLoggingGateway gateway) {
    instance.provideFeatureStartGateway(gateway);
    Preconditions.checkNotNullFromProvides(gateway);
    // The cast is checked at run time, so a gateway object that does not implement StartupTask
    // throws ClassCastException here.
    return (StartupTask) gateway;
  }

  @Override
  public StartupTask get() {
    return provideAppAnalytics(module, gatewayProvider.get());
  }
}
