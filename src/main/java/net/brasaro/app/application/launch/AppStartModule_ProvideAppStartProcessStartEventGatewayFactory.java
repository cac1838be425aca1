/*
 * Dagger Factory that builds an AppStartProcessStartEventGateway from a ProcessStartHelper and a
 * Context by calling AppStartModule.provideAppStartProcessStartEventGateway. get delegates to the
 * static provideInstance, which resolves both providers, and the proxy turns a null module result
 * into a NullPointerException.
 */
package net.brasaro.app.application.launch;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.appstart.AppStartProcessStartEventGateway;
import net.brasaro.go.application.appstart.ProcessStartHelper;

public final class AppStartModule_ProvideAppStartProcessStartEventGatewayFactory implements Factory<AppStartProcessStartEventGateway> {
  private AppStartModule module;

  private Provider<ProcessStartHelper> processStartHelperProvider;

  /**
   * Context provider; the module receives its value as the second argument.
   */
  private Provider<Context> contextProvider;

  @Override
  public AppStartProcessStartEventGateway get() {
    return provideInstance(module, processStartHelperProvider, contextProvider);
  }

  public static AppStartProcessStartEventGateway provideInstance(AppStartModule module, Provider<ProcessStartHelper> processStartHelperProvider, Provider<Context> contextProvider) {
    // Nothing is cached here, so each get call rebuilds the gateway from freshly resolved values.
    return proxyProvideAppStartProcessStartEventGateway(module, processStartHelperProvider.get(), contextProvider.get());
  }

  public static AppStartProcessStartEventGateway proxyProvideAppStartProcessStartEventGateway(AppStartModule instance, ProcessStartHelper processStartHelper, Context context) {
    return Preconditions.checkNotNull(instance.provideAppStartProcessStartEventGateway(processStartHelper, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
