/*
 * Supplies the ConfigFlagSetupGateway by passing a ConfigurationRepositoryInitializer to
 * ConfigModule.provideConfigFlagSetupGateway. create() or the constructor stores the module and
 * the initializer provider. get() sends them to provideInstance, which resolves the initializer
 * and calls the proxy method, where a null result is rejected. No gateway is kept between calls,
 * so each get() resolves the initializer afresh.
 */
package net.brasaro.app.di.bootstrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.config.ConfigFlagSetupGateway;
import net.brasaro.shell.config.ConfigurationRepositoryInitializer;

public final class ConfigModule_ProvideConfigFlagSetupGatewayFactory implements Factory<ConfigFlagSetupGateway> {
  private ConfigModule module;

  private Provider<ConfigurationRepositoryInitializer> configurationRepositoryInitializerProvider;

  public ConfigModule_ProvideConfigFlagSetupGatewayFactory(
      ConfigModule module,
      Provider<ConfigurationRepositoryInitializer> configurationRepositoryInitializerProvider) {
    this.module = module;
    this.configurationRepositoryInitializerProvider = configurationRepositoryInitializerProvider;
  }

  public static ConfigModule_ProvideConfigFlagSetupGatewayFactory create(
      ConfigModule module,
      Provider<ConfigurationRepositoryInitializer> configurationRepositoryInitializerProvider) {
    return new ConfigModule_ProvideConfigFlagSetupGatewayFactory(
        module, configurationRepositoryInitializerProvider);
  }

  @Override
  public ConfigFlagSetupGateway get() {
    return provideInstance(module, configurationRepositoryInitializerProvider);
  }

  public static ConfigFlagSetupGateway provideInstance(
      ConfigModule module,
      Provider<ConfigurationRepositoryInitializer> configurationRepositoryInitializerProvider) {
    // The initializer is resolved only here, at the moment a gateway is requested, not when the
    // factory is created.
    return proxyProvideConfigFlagSetupGateway(
        module, configurationRepositoryInitializerProvider.get());
  }

  public static ConfigFlagSetupGateway proxyProvideConfigFlagSetupGateway(
      ConfigModule instance,
      ConfigurationRepositoryInitializer configurationRepositoryInitializer) {
    // Throws NullPointerException with the message below if the module hands back null.
    return Preconditions.checkNotNull(
        instance.provideConfigFlagSetupGateway(configurationRepositoryInitializer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
