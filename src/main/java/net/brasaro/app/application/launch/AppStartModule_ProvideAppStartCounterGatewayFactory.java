/*
 * Dagger Factory that produces an AppStartCounterGateway by resolving the AppStartCounter provider
 * and passing the counter to AppStartModule.provideAppStartCounterGateway. A null result from the
 * module raises NullPointerException, and each get call builds anew since nothing is cached.
 */
package net.brasaro.app.application.launch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.appstart.AppStartCounterGateway;

public final class AppStartModule_ProvideAppStartCounterGatewayFactory implements Factory<AppStartCounterGateway> {
  private AppStartModule module;

  private Provider<AppStartCounter> appStartCounterProvider;

  @Override
  public AppStartCounterGateway get() {
    return provideInstance(module, appStartCounterProvider);
  }

  public static AppStartCounterGateway provideInstance(AppStartModule module, Provider<AppStartCounter> appStartCounterProvider) {
    // The counter provider is read on every call, so its own scoping decides whether the counter
    // is shared.
    return proxyProvideAppStartCounterGateway(module, appStartCounterProvider.get());
  }

  public static AppStartCounterGateway proxyProvideAppStartCounterGateway(AppStartModule instance, AppStartCounter appStartCounter) {
    return Preconditions.checkNotNull(instance.provideAppStartCounterGateway(appStartCounter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
