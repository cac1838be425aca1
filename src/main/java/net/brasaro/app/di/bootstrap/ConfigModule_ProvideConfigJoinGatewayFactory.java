/*
 * Supplies the ConfigJoinGateway from ConfigModule.provideConfigJoinGateway, giving it the
 * ACGConfigurationRepository, the ACGConfigurationManager and the LocalizationManager. The
 * constructor stores the module and the three providers. get() forwards them to provideInstance,
 * which resolves each one and passes the values to the proxy method; that method calls the module
 * and null-checks the result. Nothing is cached, so repeated get() calls resolve the three
 * providers and call the module each time.
 */
package net.brasaro.app.di.bootstrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.config.ConfigJoinGateway;
import net.brasaro.shell.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class ConfigModule_ProvideConfigJoinGatewayFactory implements Factory<ConfigJoinGateway> {
  private ConfigModule module;

  private Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  private Provider<ACGConfigurationManager> acgConfigurationManagerProvider;

  private Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Only stores its arguments; none of the providers is resolved until get().
   */
  public ConfigModule_ProvideConfigJoinGatewayFactory(
      ConfigModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.module = module;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    this.acgConfigurationManagerProvider = acgConfigurationManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public ConfigJoinGateway get() {
    return provideInstance(
      module,
      acgConfigurationRepositoryProvider,
      acgConfigurationManagerProvider,
      localizationManagerProvider);
  }

  public static ConfigJoinGateway provideInstance(
      ConfigModule module,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    // Resolution order follows the arguments: repository, then configuration manager, then
    // localization manager. A failure in any provider propagates out of get() before the module
    // method is reached.
    return proxyProvideConfigJoinGateway(
        module,
        acgConfigurationRepositoryProvider.get(),
        acgConfigurationManagerProvider.get(),
        localizationManagerProvider.get());
  }

  public static ConfigJoinGateway proxyProvideConfigJoinGateway(
      ConfigModule instance,
      ACGConfigurationRepository acgConfigurationRepository,
      ACGConfigurationManager acgConfigurationManager,
      LocalizationManager localizationManager) {
    // A null gateway from the module becomes a NullPointerException here, with the message below.
    return Preconditions.checkNotNull(
        instance.provideConfigJoinGateway(
            acgConfigurationRepository, acgConfigurationManager, localizationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
