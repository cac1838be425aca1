/*
 * Supplies the Jackson ObjectMapper for configuration code by calling
 * ConfigModule.provideConfigObjectMapper, which takes no dependencies. get(), provideInstance and
 * the proxy method form a straight chain that ends in a null check, and each get() calls the
 * module method again.
 */
package net.brasaro.app.di.bootstrap;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideConfigObjectMapperFactory implements Factory<ObjectMapper> {
  private final ConfigModule module;

  public ConfigModule_ProvideConfigObjectMapperFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return provideInstance(module);
  }

  public static ObjectMapper provideInstance(ConfigModule module) {
    return proxyProvideConfigObjectMapper(module);
  }

  public static ConfigModule_ProvideConfigObjectMapperFactory create(ConfigModule module) {
    return new ConfigModule_ProvideConfigObjectMapperFactory(module);
  }

  public static ObjectMapper proxyProvideConfigObjectMapper(ConfigModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideConfigObjectMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
