/*
 * Supplies a SharedPreferences object from ConfigModule.provideLaunchModeSharedPreferences, given
 * a Context. get() resolves the Context and passes it through provideInstance and the static proxy
 * method. The proxy throws if the module returns null.
 */
package net.brasaro.app.di.bootstrap;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Has the same bound type as the migration preferences factory in this package. The two differ
 * only in which module method they call, so the type alone cannot tell their results apart.
 */
public final class ConfigModule_ProvideLaunchModeSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideLaunchModeSharedPreferencesFactory(ConfigModule module,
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
    return proxyProvideLaunchModeSharedPreferences(module, contextProvider.get());
  }

  public static ConfigModule_ProvideLaunchModeSharedPreferencesFactory create(ConfigModule module,
      Provider<Context> contextProvider) {
    return new ConfigModule_ProvideLaunchModeSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideLaunchModeSharedPreferences(ConfigModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideLaunchModeSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
