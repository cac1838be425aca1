/*
 * Supplies a Jackson ObjectMapper by passing the Module from its provider to NetworkModule's
 * companion on each get. A null mapper throws NullPointerException instead of being returned.
 */
package net.brasaro.travellerstats.di;

import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObjectMapperFactory implements Factory<ObjectMapper> {
  private final Provider<Module> moduleProvider;

  public ObjectMapperFactory(Provider<Module> moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static ObjectMapperFactory create(Provider<Module> moduleProvider) {
    return new ObjectMapperFactory(moduleProvider);
  }

  /**
   * Can be used without a provider when the Module is already at hand; the parameter is named
   * jodaModule but accepts any Jackson Module.
   */
  public static ObjectMapper provideObjectMapper(Module jodaModule) {
    ObjectMapper mapper = NetworkModule.Companion.provideObjectMapper(jodaModule);
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper(moduleProvider.get());
  }
}
