/*
 * Dagger factory for the ACGPreferences SharedPreferences binding. Each get() takes a Context from
 * the provider, passes it to ConfigModule.provideACGConfigSharedPreferences, and checks that the
 * result is not null.
 */
package net.brasaro.app.di.bootstrap;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideACGConfigSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideACGConfigSharedPreferencesFactory(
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
    // The Context is resolved when get() runs, not when the factory is constructed, so building
    // the factory resolves nothing.
    return proxyProvideACGConfigSharedPreferences(module, contextProvider.get());
  }

  public static ConfigModule_ProvideACGConfigSharedPreferencesFactory create(
      ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigModule_ProvideACGConfigSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideACGConfigSharedPreferences(
      ConfigModule instance, Context context) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideACGConfigSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
