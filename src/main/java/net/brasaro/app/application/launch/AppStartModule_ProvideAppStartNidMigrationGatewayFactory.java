/*
 * Dagger Factory that builds an AppStartNidMigrationGateway from a StartupTask and the ACG
 * configuration repository via AppStartModule.provideAppStartNidMigrationGateway. provideInstance
 * resolves both providers and the proxy rejects a null module result with NullPointerException.
 */
package net.brasaro.app.application.launch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.appstart.AppStartNidMigrationGateway;
import net.brasaro.go.app.StartupTask;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class AppStartModule_ProvideAppStartNidMigrationGatewayFactory implements Factory<AppStartNidMigrationGateway> {
  private AppStartModule module;

  /**
   * Typed only as StartupTask; whatever task this provider yields is what the module receives as
   * its nidMigrator argument.
   */
  private Provider<StartupTask> nidMigratorProvider;

  private Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  @Override
  public AppStartNidMigrationGateway get() {
    return provideInstance(module, nidMigratorProvider, acgConfigurationRepositoryProvider);
  }

  public static AppStartNidMigrationGateway provideInstance(AppStartModule module, Provider<StartupTask> nidMigratorProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // The task is resolved before the configuration repository; each get call resolves both again.
    return proxyProvideAppStartNidMigrationGateway(module, nidMigratorProvider.get(), acgConfigurationRepositoryProvider.get());
  }

  public static AppStartNidMigrationGateway proxyProvideAppStartNidMigrationGateway(AppStartModule instance, StartupTask nidMigrator, ACGConfigurationRepository acgConfigurationRepository) {
    return Preconditions.checkNotNull(instance.provideAppStartNidMigrationGateway(nidMigrator, acgConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
