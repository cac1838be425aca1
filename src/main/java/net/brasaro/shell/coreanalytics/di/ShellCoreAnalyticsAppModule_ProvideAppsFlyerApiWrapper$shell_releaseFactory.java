/*
 * Builds an AppsFlyerApiWrapper by resolving a Context, the Application and an AppsFlyerLib from
 * three providers and handing them to the module's provideAppsFlyerApiWrapper$shell_release
 * method. The providers are read in that order on each get(), so every call asks the module for a
 * wrapper again with freshly resolved inputs. A null wrapper from the module is turned into an
 * exception by checkNotNullFromProvides.
 */
package net.brasaro.shell.coreanalytics.di;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerApiWrapper;

public final class ShellCoreAnalyticsAppModule_ProvideAppsFlyerApiWrapper$shell_releaseFactory implements Factory<AppsFlyerApiWrapper> {
  private final ShellCoreAnalyticsAppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  public ShellCoreAnalyticsAppModule_ProvideAppsFlyerApiWrapper$shell_releaseFactory(
      ShellCoreAnalyticsAppModule module, Provider<Context> contextProvider,
      Provider<Application> applicationProvider, Provider<AppsFlyerLib> appsFlyerLibProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
  }

  @Override
  public AppsFlyerApiWrapper get() {
    // The argument order must match the module method's parameters: context, then application,
    // then the AppsFlyer library.
    return provideAppsFlyerApiWrapper$shell_release(module, contextProvider.get(), applicationProvider.get(), appsFlyerLibProvider.get());
  }

  public static ShellCoreAnalyticsAppModule_ProvideAppsFlyerApiWrapper$shell_releaseFactory create(
      ShellCoreAnalyticsAppModule module, Provider<Context> contextProvider,
      Provider<Application> applicationProvider, Provider<AppsFlyerLib> appsFlyerLibProvider) {
    return new ShellCoreAnalyticsAppModule_ProvideAppsFlyerApiWrapper$shell_releaseFactory(module, contextProvider, applicationProvider, appsFlyerLibProvider);
  }

  /**
   * Static entry point taking already resolved values, so the module can be called without any
   * providers.
   */
  public static AppsFlyerApiWrapper provideAppsFlyerApiWrapper$shell_release(
      ShellCoreAnalyticsAppModule instance, Context context, Application application,
      AppsFlyerLib appsFlyerLib) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerApiWrapper$shell_release(context, application, appsFlyerLib));
  }
}
