/*
 * Exposes the module's provideAppLaunchToolInstaller through Factory. get() resolves the ACG
 * configuration repository from its provider and passes it to the module, and checkNotNull turns a
 * null installer into a NullPointerException. The module builds the installer at once through its
 * own factory, so each get() creates a new installer from the repository as it stands at that
 * moment.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.application.AppLaunchToolInstaller;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class GoApplicationModule_ProvideAppLaunchToolInstallerFactory implements Factory<AppLaunchToolInstaller> {
  private GoApplicationModule module;

  /**
   * Resolved again on each get() and never cached in this class.
   */
  private Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public GoApplicationModule_ProvideAppLaunchToolInstallerFactory(
      GoApplicationModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  public static GoApplicationModule_ProvideAppLaunchToolInstallerFactory create(
      GoApplicationModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new GoApplicationModule_ProvideAppLaunchToolInstallerFactory(
        module, acgConfigurationRepositoryProvider);
  }

  @Override
  public AppLaunchToolInstaller get() {
    return provideInstance(module, acgConfigurationRepositoryProvider);
  }

  public static AppLaunchToolInstaller provideInstance(
      GoApplicationModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // provider.get() runs before the module method, so a failure while resolving the repository
    // surfaces before any installer is made.
    return proxyProvideAppLaunchToolInstaller(module, acgConfigurationRepositoryProvider.get());
  }

  public static AppLaunchToolInstaller proxyProvideAppLaunchToolInstaller(
      GoApplicationModule module, ACGConfigurationRepository acgConfigurationRepository) {
    return Preconditions.checkNotNull(
        module.provideAppLaunchToolInstaller(acgConfigurationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
