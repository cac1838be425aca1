/*
 * Supplies an ACGConfigurationRepository to Dagger by delegating to
 * ConfigModule.provideACGConfigurationRepository. get() passes the stored providers to
 * provideInstance, which resolves the configuration manager and the tweak manager and hands them
 * to the proxy method. The proxy method calls the module and rejects a null result. No instance is
 * cached here, so every get() asks both providers again and calls the module method once more.
 */
package net.brasaro.app.di.bootstrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.acg.tweak.ACGTweakManager;

public final class ConfigModule_ProvideACGConfigurationRepositoryFactory implements Factory<ACGConfigurationRepository> {
  private final ConfigModule module;

  private final Provider<ACGConfigurationManager> acgConfigurationManagerProvider;

  private final Provider<ACGTweakManager> acgTweakManagerProvider;

  public ConfigModule_ProvideACGConfigurationRepositoryFactory(
      ConfigModule module,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<ACGTweakManager> acgTweakManagerProvider) {
    this.module = module;
    this.acgConfigurationManagerProvider = acgConfigurationManagerProvider;
    this.acgTweakManagerProvider = acgTweakManagerProvider;
  }

  @Override
  public ACGConfigurationRepository get() {
    return provideInstance(
      module, acgConfigurationManagerProvider, acgTweakManagerProvider);
  }

  /**
   * Resolves the two providers in argument order, configuration manager first and tweak manager
   * second, so any work done to build them happens in that order before the module method runs.
   */
  public static ACGConfigurationRepository provideInstance(
      ConfigModule module,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<ACGTweakManager> acgTweakManagerProvider) {
    return proxyProvideACGConfigurationRepository(
        module,
        acgConfigurationManagerProvider.get(),
        acgTweakManagerProvider.get());
  }

  public static ConfigModule_ProvideACGConfigurationRepositoryFactory create(
      ConfigModule module,
      Provider<ACGConfigurationManager> acgConfigurationManagerProvider,
      Provider<ACGTweakManager> acgTweakManagerProvider) {
    return new ConfigModule_ProvideACGConfigurationRepositoryFactory(
        module, acgConfigurationManagerProvider, acgTweakManagerProvider);
  }

  public static ACGConfigurationRepository proxyProvideACGConfigurationRepository(
      ConfigModule instance,
      ACGConfigurationManager acgConfigurationManager,
      ACGTweakManager acgTweakManager) {
    // Throws NullPointerException with the message below when the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideACGConfigurationRepository(acgConfigurationManager, acgTweakManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
