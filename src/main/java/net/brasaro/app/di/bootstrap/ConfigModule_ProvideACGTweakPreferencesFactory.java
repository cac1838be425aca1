/*
 * Hands out SharedPreferences for ACG tweaks by calling ConfigModule.provideACGTweakPreferences
 * with a Context taken from its provider. get() goes through provideInstance to the proxy method,
 * which rejects a null result. Nothing is cached, so each get() resolves the Context and calls the
 * module again.
 */
package net.brasaro.app.di.bootstrap;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideACGTweakPreferencesFactory implements Factory<SharedPreferences> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigModule_ProvideACGTweakPreferencesFactory(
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
    return proxyProvideACGTweakPreferences(module, contextProvider.get());
  }

  public static ConfigModule_ProvideACGTweakPreferencesFactory create(
      ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigModule_ProvideACGTweakPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideACGTweakPreferences(
      ConfigModule instance, Context context) {
    // A null return from the module method fails here with NullPointerException instead of
    // surfacing later at the injection site.
    return Preconditions.checkNotNull(
        instance.provideACGTweakPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
