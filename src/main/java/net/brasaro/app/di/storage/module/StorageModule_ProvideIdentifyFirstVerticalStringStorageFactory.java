/*
 * Supplies the string storage that the module builds from the "FirstSearchVertical" preferences.
 * get() resolves the Context and SharedPreferencesProvider providers, calls
 * provideIdentifyFirstVerticalStringStorage on the module, and rejects a null result. create and
 * the proxy method give static ways to build the factory or to call the module directly.
 */
package net.brasaro.app.di.storage.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.Storage;

public final class StorageModule_ProvideIdentifyFirstVerticalStringStorageFactory implements Factory<Storage<String>> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  /**
   * Stores references only; providers are first used inside get().
   */
  public StorageModule_ProvideIdentifyFirstVerticalStringStorageFactory(StorageModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Storage<String> get() {
    // Each call resolves both providers again and asks the module for a storage.
    return provideInstance(module, contextProvider, sharedPreferencesProvider);
  }

  public static Storage<String> provideInstance(StorageModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    // Context is resolved before SharedPreferencesProvider. If either throws, the module is not
    // reached.
    return proxyProvideIdentifyFirstVerticalStringStorage(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static StorageModule_ProvideIdentifyFirstVerticalStringStorageFactory create(StorageModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    // Static entry point that only wraps its arguments in a new factory.
    return new StorageModule_ProvideIdentifyFirstVerticalStringStorageFactory(module, contextProvider, sharedPreferencesProvider);
  }

  public static Storage<String> proxyProvideIdentifyFirstVerticalStringStorage(StorageModule instance, Context context, SharedPreferencesProvider sharedPreferencesProvider) {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideIdentifyFirstVerticalStringStorage(context, sharedPreferencesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
