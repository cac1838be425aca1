/*
 * Supplies a ConfigurationRepositoryInitializer by passing a Context and an
 * ACGConfigurationRepository to ConfigModule.provideConfigurationRepository. get() resolves both
 * Providers at call time through provideInstance, Context first. The static proxy method throws if
 * the module returns null. The factory keeps no instance, so each get() calls the module again.
 */
package net.brasaro.app.di.bootstrap;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.ConfigurationRepositoryInitializer;

public final class ConfigModule_ProvideConfigurationRepositoryFactory implements Factory<ConfigurationRepositoryInitializer> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

  public ConfigModule_ProvideConfigurationRepositoryFactory(ConfigModule module,
      Provider<Context> contextProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
  }

  @Override
  public ConfigurationRepositoryInitializer get() {
    return provideInstance(module, contextProvider, acgConfigurationRepositoryProvider);
  }

  public static ConfigurationRepositoryInitializer provideInstance(ConfigModule module,
      Provider<Context> contextProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    // Both values are fetched on every call. The Context is whatever the Context binding returns,
    // and the module receives it as its applicationContext parameter.
    return proxyProvideConfigurationRepository(module, contextProvider.get(), acgConfigurationRepositoryProvider.get());
  }

  public static ConfigModule_ProvideConfigurationRepositoryFactory create(ConfigModule module,
      Provider<Context> contextProvider,
      Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
    return new ConfigModule_ProvideConfigurationRepositoryFactory(module, contextProvider, acgConfigurationRepositoryProvider);
  }

  public static ConfigurationRepositoryInitializer proxyProvideConfigurationRepository(
      ConfigModule instance, Context applicationContext,
      ACGConfigurationRepository acgConfigurationRepository) {
    // The null check ensures the initializer binding never hands null to its consumers; a null
    // from the module surfaces here as an exception.
    return Preconditions.checkNotNull(instance.provideConfigurationRepository(applicationContext, acgConfigurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
