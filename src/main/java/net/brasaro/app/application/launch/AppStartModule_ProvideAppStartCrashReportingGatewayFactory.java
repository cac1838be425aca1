/*
 * Dagger Factory that builds an AppStartCrashReportingGateway from an AppStartStateRepository and
 * a Context through AppStartModule.provideAppStartCrashReportingGateway. get routes through the
 * static provideInstance, which resolves both providers and calls the proxy method; the proxy
 * throws NullPointerException if the module returns null.
 */
package net.brasaro.app.application.launch;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.appstart.AppStartCrashReportingGateway;

public final class AppStartModule_ProvideAppStartCrashReportingGatewayFactory implements Factory<AppStartCrashReportingGateway> {
  private AppStartModule module;

  private Provider<AppStartStateRepository> appStartStateRepositoryProvider;

  private Provider<Context> contextProvider;

  @Override
  public AppStartCrashReportingGateway get() {
    return provideInstance(module, appStartStateRepositoryProvider, contextProvider);
  }

  public static AppStartCrashReportingGateway provideInstance(AppStartModule module, Provider<AppStartStateRepository> appStartStateRepositoryProvider, Provider<Context> contextProvider) {
    // The state repository is resolved before the context, following argument order.
    return proxyProvideAppStartCrashReportingGateway(module, appStartStateRepositoryProvider.get(), contextProvider.get());
  }

  public static AppStartCrashReportingGateway proxyProvideAppStartCrashReportingGateway(AppStartModule instance, AppStartStateRepository appStartStateRepository, Context context) {
    // Nothing is cached, so each get call asks the module for a fresh result.
    return Preconditions.checkNotNull(instance.provideAppStartCrashReportingGateway(appStartStateRepository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
