/*
 * Supplies a SharedPreferences, the type PrimaryStorageFactory and SecondaryStorageFactory take,
 * by calling DebugProxyModule.provideDebugProxyPreferences. It passes a Context and a
 * SharedPreferencesProvider, both resolved from their providers on each get() call.
 */
package net.brasaro.shell.acg.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;

public final class SharedPreferencesFactory implements dagger.internal.Factory<SharedPreferences> {
  private final DebugProxyModule module;
  private final Provider<Context> contextProvider;

  /**
   * Named preferencesProviderProvider because it is a javax.inject Provider that yields a
   * SharedPreferencesProvider. That object is separate from the SharedPreferences this factory
   * returns.
   */
  private final Provider<SharedPreferencesProvider> preferencesProviderProvider;

  public SharedPreferencesFactory(
      DebugProxyModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> preferencesProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProviderProvider = preferencesProviderProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is resolved before the SharedPreferencesProvider, following Java's left-to-right
    // argument evaluation.
    return provideSharedPreferences(
        module, contextProvider.get(), preferencesProviderProvider.get());
  }

  public static SharedPreferencesFactory create(
      DebugProxyModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> preferencesProviderProvider) {
    return new SharedPreferencesFactory(module, contextProvider, preferencesProviderProvider);
  }

  public static SharedPreferences provideSharedPreferences(
      DebugProxyModule instance,
      Context context,
      SharedPreferencesProvider preferencesProvider) {
    // A null from provideDebugProxyPreferences becomes a NullPointerException here, so the storage
    // factories downstream never receive null preferences.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDebugProxyPreferences(context, preferencesProvider));
  }
}
