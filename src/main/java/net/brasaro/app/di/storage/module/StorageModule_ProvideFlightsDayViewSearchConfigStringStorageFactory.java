/*
 * Supplies the flights day-view string storage. get() resolves the Context and
 * SharedPreferencesProvider providers and calls provideFlightsDayViewSearchConfigStringStorage on
 * the stored module, then rejects a null result. The static create and proxy methods let callers
 * build the factory, or pass resolved values directly.
 */
package net.brasaro.app.di.storage.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.Storage;

public final class StorageModule_ProvideFlightsDayViewSearchConfigStringStorageFactory implements Factory<Storage<String>> {
  private StorageModule module;

  private Provider<Context> contextProvider;

  private Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  /**
   * Stores references only; neither provider is called here.
   */
  public StorageModule_ProvideFlightsDayViewSearchConfigStringStorageFactory(StorageModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static entry point that only wraps its arguments in a new factory.
   */
  public static StorageModule_ProvideFlightsDayViewSearchConfigStringStorageFactory create(StorageModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new StorageModule_ProvideFlightsDayViewSearchConfigStringStorageFactory(module, contextProvider, sharedPreferencesProvider);
  }

  @Override
  public Storage<String> get() {
    // Delegates to provideInstance, so both providers are resolved again on every call.
    return provideInstance(module, contextProvider, sharedPreferencesProvider);
  }

  public static Storage<String> provideInstance(StorageModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    // Context is resolved before SharedPreferencesProvider, and the module is called only if both
    // succeed.
    return proxyProvideFlightsDayViewSearchConfigStringStorage(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static Storage<String> proxyProvideFlightsDayViewSearchConfigStringStorage(StorageModule instance, Context context, SharedPreferencesProvider sharedPreferencesProvider) {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideFlightsDayViewSearchConfigStringStorage(context, sharedPreferencesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
