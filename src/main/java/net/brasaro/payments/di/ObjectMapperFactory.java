/*
 * Supplies a Jackson ObjectMapper that the module builds from a single Jackson Module. That Module
 * is fetched from its provider at get() time, and the module builds a new mapper on each call.
 */
package net.brasaro.payments.di;

import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObjectMapperFactory implements Factory<ObjectMapper> {
  private final PaymentsModule module;

  private final Provider<Module> jacksonModuleProvider;

  public ObjectMapperFactory(PaymentsModule module, Provider<Module> jacksonModuleProvider) {
    this.module = module;
    this.jacksonModuleProvider = jacksonModuleProvider;
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper(module, jacksonModuleProvider.get());
  }

  public static ObjectMapperFactory create(PaymentsModule module,
      Provider<Module> jacksonModuleProvider) {
    return new ObjectMapperFactory(module, jacksonModuleProvider);
  }

  public static ObjectMapper provideObjectMapper(PaymentsModule instance, Module jacksonModule) {
    // Whatever the module does with the Jackson Module, a null mapper throws NullPointerException
    // here instead of reaching the HTTP layer.
    return Preconditions.<ObjectMapper>checkNotNullFromProvides(instance.provideObjectMapper(jacksonModule));
  }
}
