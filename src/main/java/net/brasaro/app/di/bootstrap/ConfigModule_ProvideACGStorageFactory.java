/*
 * Produces the ACGStorage by passing SharedPreferences, a Jackson ObjectMapper and a Logger into
 * ConfigModule.provideACGStorage. get() forwards its providers to provideInstance, which resolves
 * them and calls the proxy method, where the null check lives. This class keeps no instance
 * between calls, so each get() repeats the whole path and calls the module again.
 */
package net.brasaro.app.di.bootstrap;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.acg.storage.ACGStorage;
import net.brasaro.shell.coreanalytics.logging.Logger;

public final class ConfigModule_ProvideACGStorageFactory implements Factory<ACGStorage> {
  private final ConfigModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Logger> loggerProvider;

  public ConfigModule_ProvideACGStorageFactory(
      ConfigModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ACGStorage get() {
    return provideInstance(module, sharedPreferencesProvider, objectMapperProvider, loggerProvider);
  }

  public static ACGStorage provideInstance(
      ConfigModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Logger> loggerProvider) {
    // Dependencies are resolved in argument order (preferences, then mapper, then logger),
    // immediately before the module method is invoked.
    return proxyProvideACGStorage(
        module,
        sharedPreferencesProvider.get(),
        objectMapperProvider.get(),
        loggerProvider.get());
  }

  /**
   * Only stores the providers; none of them is resolved until get() is called.
   */
  public static ConfigModule_ProvideACGStorageFactory create(
      ConfigModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Logger> loggerProvider) {
    return new ConfigModule_ProvideACGStorageFactory(
        module, sharedPreferencesProvider, objectMapperProvider, loggerProvider);
  }

  public static ACGStorage proxyProvideACGStorage(
      ConfigModule instance,
      SharedPreferences sharedPreferences,
      ObjectMapper objectMapper,
      Logger logger) {
    // If provideACGStorage returns null, checkNotNull throws NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        instance.provideACGStorage(sharedPreferences, objectMapper, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
