/*
 * Builds the ACGTweakStorage through ConfigModule.provideACGTweakStorage from a SharedPreferences
 * instance and a Jackson ObjectMapper. get() passes both providers to provideInstance, which
 * resolves them and calls the proxy method, where the module's result is null-checked. Nothing is
 * cached, so every get() resolves both providers and calls the module again.
 */
package net.brasaro.app.di.bootstrap;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.acg.storage.ACGTweakStorage;

public final class ConfigModule_ProvideACGTweakStorageFactory implements Factory<ACGTweakStorage> {
  private final ConfigModule module;

  /**
   * Resolved on each get(); its value reaches the module under the parameter name
   * tweakPreferences.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ConfigModule_ProvideACGTweakStorageFactory(
      ConfigModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ACGTweakStorage get() {
    return provideInstance(module, sharedPreferencesProvider, objectMapperProvider);
  }

  public static ACGTweakStorage provideInstance(
      ConfigModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    // The preferences are resolved before the mapper because Java evaluates the arguments left to
    // right.
    return proxyProvideACGTweakStorage(
        module, sharedPreferencesProvider.get(), objectMapperProvider.get());
  }

  public static ConfigModule_ProvideACGTweakStorageFactory create(
      ConfigModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new ConfigModule_ProvideACGTweakStorageFactory(
        module, sharedPreferencesProvider, objectMapperProvider);
  }

  public static ACGTweakStorage proxyProvideACGTweakStorage(
      ConfigModule instance, SharedPreferences tweakPreferences, ObjectMapper objectMapper) {
    // A null from provideACGTweakStorage raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideACGTweakStorage(tweakPreferences, objectMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
