/*
 * Adapts ProcessModule.provideAppLaunchMonitoringGateway to a Provider. It holds the module plus
 * providers for the Context and the AppStartCounter. Every get() pulls both afresh, passes them to
 * the module method, which fetches the analytics dispatcher and event name at that moment, and
 * null-checks the result. No instance is cached, so repeated calls build new gateways, and the
 * counter is new too if its binding is unscoped.
 */
package net.brasaro.app.di.process;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.AppLaunchMonitoringGateway;
import net.brasaro.app.application.launch.AppStartCounter;

public final class ProcessModule_ProvideAppLaunchMonitoringGatewayFactory implements Factory<AppLaunchMonitoringGateway> {
  private final ProcessModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppStartCounter> appStartCounterProvider;

  public ProcessModule_ProvideAppLaunchMonitoringGatewayFactory(
      ProcessModule module,
      Provider<Context> contextProvider,
      Provider<AppStartCounter> appStartCounterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appStartCounterProvider = appStartCounterProvider;
  }

  @Override
  public AppLaunchMonitoringGateway get() {
    return provideInstance(module, contextProvider, appStartCounterProvider);
  }

  public static AppLaunchMonitoringGateway provideInstance(
      ProcessModule module,
      Provider<Context> contextProvider,
      Provider<AppStartCounter> appStartCounterProvider) {
    // The context is fetched before the counter, matching the module method's parameter order.
    return proxyProvideAppLaunchMonitoringGateway(module, contextProvider.get(), appStartCounterProvider.get());
  }

  public static ProcessModule_ProvideAppLaunchMonitoringGatewayFactory create(
      ProcessModule module,
      Provider<Context> contextProvider,
      Provider<AppStartCounter> appStartCounterProvider) {
    return new ProcessModule_ProvideAppLaunchMonitoringGatewayFactory(module, contextProvider, appStartCounterProvider);
  }

  public static AppLaunchMonitoringGateway proxyProvideAppLaunchMonitoringGateway(ProcessModule instance, Context context, AppStartCounter appStartCounter) {
    // Rejects a null gateway with a NullPointerException. The module method always returns a new
    // object, so this check passes unless that method changes.
    return Preconditions.checkNotNull(instance.provideAppLaunchMonitoringGateway(context, appStartCounter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
