/*
 * Dagger factory for ACGClientConfig with no dependencies: get() and provideInstance both end in
 * ConfigModule.provideACGClientConfig, and create wraps a module instance.
 */
package net.brasaro.app.di.bootstrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.config.acg.client.ACGClientConfig;

public final class ConfigModule_ProvideACGClientConfigFactory
    implements Factory<ACGClientConfig> {
  private final ConfigModule module;

  public ConfigModule_ProvideACGClientConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ACGClientConfig get() {
    return provideInstance(module);
  }

  public static ACGClientConfig provideInstance(ConfigModule module) {
    return proxyProvideACGClientConfig(module);
  }

  public static ConfigModule_ProvideACGClientConfigFactory create(
      ConfigModule module) {
    return new ConfigModule_ProvideACGClientConfigFactory(module);
  }

  public static ACGClientConfig proxyProvideACGClientConfig(
      ConfigModule instance) {
    // checkNotNull throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideACGClientConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
