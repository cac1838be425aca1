/*
 * Supplies a Jackson ObjectMapper for Dagger injection by delegating to
 * ProvidersModule.provideObjectMapper. Each get call asks the module again, and this class keeps
 * no copy of the mapper.
 */
package net.brasaro.shell.core.module;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObjectMapperFactory implements Factory<ObjectMapper> {
  private final ProvidersModule module;

  public ObjectMapperFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper(module);
  }

  public static ObjectMapperFactory create(ProvidersModule module) {
    return new ObjectMapperFactory(module);
  }

  public static ObjectMapper provideObjectMapper(ProvidersModule instance) {
    ObjectMapper mapper = instance.provideObjectMapper();
    // Throws if the module returned null, so injection sites never receive a null mapper.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
