/*
 * Supplies Retrofit's JacksonConverterFactory by passing a Jackson Module, resolved from its
 * provider on each get(), to ConductorMappersModule.provideJacksonConverter. A null converter
 * factory from the module makes checkNotNullFromProvides throw.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.jackson.JacksonConverterFactory;

public final class ConductorMappersModule_ProvideJacksonConverterFactory implements Factory<JacksonConverterFactory> {
  private final ConductorMappersModule module;

  /**
   * Typed as the general com.fasterxml.jackson.databind.Module, so any binding of that type in the
   * graph is what arrives here, whatever this field's name says.
   */
  private final Provider<com.fasterxml.jackson.databind.Module> threeTenModuleProvider;

  public ConductorMappersModule_ProvideJacksonConverterFactory(
      ConductorMappersModule module,
      Provider<com.fasterxml.jackson.databind.Module> threeTenModuleProvider) {
    this.module = module;
    this.threeTenModuleProvider = threeTenModuleProvider;
  }

  public static ConductorMappersModule_ProvideJacksonConverterFactory create(
      ConductorMappersModule module,
      Provider<com.fasterxml.jackson.databind.Module> threeTenModuleProvider) {
    return new ConductorMappersModule_ProvideJacksonConverterFactory(module, threeTenModuleProvider);
  }

  public static JacksonConverterFactory provideJacksonConverter(
      ConductorMappersModule instance, com.fasterxml.jackson.databind.Module threeTenModule) {
    JacksonConverterFactory factory = instance.provideJacksonConverter(threeTenModule);
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  @Override
  public JacksonConverterFactory get() {
    // The Jackson Module is looked up on every call, and the module builds its converter factory
    // again each time.
    return provideJacksonConverter(module, threeTenModuleProvider.get());
  }
}
