/*
 * Supplies a SharedPreferences object from ConfigModule.provideMigrationSharedPreferences for a
 * given Context. The Context is fetched on each get(), and the static proxy method turns a null
 * module result into a NullPointerException.
 */
package net.brasaro.app.di.bootstrap;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the same type as the launch mode preferences factory, so mixing the two up would hand
 * callers the wrong store without any type error.
 */
public final class ConfigModule_ProvideMigrationSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideMigrationSharedPreferencesFactory(ConfigModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(ConfigModule module,
      Provider<Context> contextProvider) {
    return proxyProvideMigrationSharedPreferences(module, contextProvider.get());
  }

  public static ConfigModule_ProvideMigrationSharedPreferencesFactory create(ConfigModule module,
      Provider<Context> contextProvider) {
    return new ConfigModule_ProvideMigrationSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideMigrationSharedPreferences(ConfigModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideMigrationSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
