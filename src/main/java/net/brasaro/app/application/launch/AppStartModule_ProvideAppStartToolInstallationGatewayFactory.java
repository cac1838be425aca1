/*
 * Dagger Factory that builds an AppStartToolInstallationGateway from an AppLaunchToolInstaller and
 * the Application through AppStartModule.provideAppStartToolInstallationGateway. Callers obtain it
 * via the constructor or create, then get resolves both providers and calls the proxy, which
 * throws NullPointerException when the module returns null.
 */
package net.brasaro.app.application.launch;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.appstart.AppStartToolInstallationGateway;
import net.brasaro.go.application.AppLaunchToolInstaller;

public final class AppStartModule_ProvideAppStartToolInstallationGatewayFactory implements Factory<AppStartToolInstallationGateway> {
  private AppStartModule module;

  private Provider<AppLaunchToolInstaller> appLaunchToolInstallerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Stores references only; providers are not read until get.
   */
  public AppStartModule_ProvideAppStartToolInstallationGatewayFactory(AppStartModule module, Provider<AppLaunchToolInstaller> appLaunchToolInstallerProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.appLaunchToolInstallerProvider = appLaunchToolInstallerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static form of the constructor; it returns a new factory on every call.
   */
  public static AppStartModule_ProvideAppStartToolInstallationGatewayFactory create(AppStartModule module, Provider<AppLaunchToolInstaller> appLaunchToolInstallerProvider, Provider<Application> applicationProvider) {
    return new AppStartModule_ProvideAppStartToolInstallationGatewayFactory(module, appLaunchToolInstallerProvider, applicationProvider);
  }

  @Override
  public AppStartToolInstallationGateway get() {
    return provideInstance(module, appLaunchToolInstallerProvider, applicationProvider);
  }

  public static AppStartToolInstallationGateway provideInstance(AppStartModule module, Provider<AppLaunchToolInstaller> appLaunchToolInstallerProvider, Provider<Application> applicationProvider) {
    // The installer is resolved before the Application, and both are re-resolved on each get.
    return proxyProvideAppStartToolInstallationGateway(module, appLaunchToolInstallerProvider.get(), applicationProvider.get());
  }

  public static AppStartToolInstallationGateway proxyProvideAppStartToolInstallationGateway(AppStartModule instance, AppLaunchToolInstaller appLaunchToolInstaller, Application application) {
    // Returns the module's gateway unchanged once it passes the null check.
    return Preconditions.checkNotNull(instance.provideAppStartToolInstallationGateway(appLaunchToolInstaller, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
