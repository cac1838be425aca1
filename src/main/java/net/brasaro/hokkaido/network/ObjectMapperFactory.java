/*
 * Produces a Jackson ObjectMapper by passing the injected Module to
 * NetworkModule.Companion.createObjectMapper. Each get() fetches the Module from its Provider and
 * builds a new mapper, and it fails with NullPointerException if the module returns null.
 */
package net.brasaro.hokkaido.network;

import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObjectMapperFactory implements Factory<ObjectMapper> {
  /**
   * A single Jackson Module, not a set, fetched anew on every get().
   */
  private final Provider<Module> jacksonModuleProvider;

  public ObjectMapperFactory(Provider<Module> jacksonModuleProvider) {
    this.jacksonModuleProvider = jacksonModuleProvider;
  }

  public static ObjectMapperFactory create(Provider<Module> jacksonModuleProvider) {
    return new ObjectMapperFactory(jacksonModuleProvider);
  }

  public static ObjectMapper provideObjectMapper(Module jacksonModule) {
    ObjectMapper mapper = NetworkModule.Companion.createObjectMapper(jacksonModule);
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper(jacksonModuleProvider.get());
  }
}
