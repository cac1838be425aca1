/*
 * Supplies configuration SharedPreferences through ConfigModule.provideConfigSharedPreferences,
 * using a Context taken from its provider. get() routes through provideInstance, which resolves
 * the Context, to the proxy method, which calls the module and rejects null. No instance is kept,
 * so each get() repeats the whole path.
 */
package net.brasaro.app.di.bootstrap;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideConfigSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideConfigSharedPreferencesFactory(
      ConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(
      ConfigModule module, Provider<Context> contextProvider) {
    // The Context is resolved only when preferences are requested, not when the factory is built.
    return proxyProvideConfigSharedPreferences(module, contextProvider.get());
  }

  public static ConfigModule_ProvideConfigSharedPreferencesFactory create(
      ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigModule_ProvideConfigSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideConfigSharedPreferences(
      ConfigModule instance, Context context) {
    // A null return fails fast with NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideConfigSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
