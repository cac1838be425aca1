/*
 * Gets the SharedPreferencesProvider from ProvidersModule, so injection sites receive whatever
 * implementation the module chooses. get forwards to the static provideSharedPreferencesProvider,
 * which can also be called directly without a factory instance.
 */
package net.brasaro.shell.core.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;

public final class SharedPreferencesProviderFactory implements Factory<SharedPreferencesProvider> {
  private final ProvidersModule module;

  public SharedPreferencesProviderFactory(ProvidersModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesProvider get() {
    return provideSharedPreferencesProvider(module);
  }

  public static SharedPreferencesProviderFactory create(ProvidersModule module) {
    return new SharedPreferencesProviderFactory(module);
  }

  public static SharedPreferencesProvider provideSharedPreferencesProvider(ProvidersModule instance) {
    SharedPreferencesProvider provider = instance.provideSharedPreferencesProvider();
    // A null from the module is rejected here with an exception instead of being injected.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
