/*
 * Supplies the car hire day-view string storage. On each get() it resolves its Context and
 * SharedPreferencesProvider providers and calls the module's
 * provideCarHireDayViewSearchConfigStringStorage with them. The static create and proxy methods
 * let callers build the factory, or skip the providers and pass resolved values directly.
 */
package net.brasaro.app.di.storage.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.Storage;

public final class StorageModule_ProvideCarHireDayViewSearchConfigStringStorageFactory implements Factory<Storage<String>> {
  private StorageModule module;

  private Provider<Context> contextProvider;

  private Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  /**
   * Only stores references; neither provider is called until get() runs.
   */
  public StorageModule_ProvideCarHireDayViewSearchConfigStringStorageFactory(StorageModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static entry point that only wraps its arguments in a new factory.
   */
  public static StorageModule_ProvideCarHireDayViewSearchConfigStringStorageFactory create(StorageModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new StorageModule_ProvideCarHireDayViewSearchConfigStringStorageFactory(module, contextProvider, sharedPreferencesProvider);
  }

  @Override
  public Storage<String> get() {
    // Goes through provideInstance, so both providers are resolved again on every call.
    return provideInstance(module, contextProvider, sharedPreferencesProvider);
  }

  public static Storage<String> provideInstance(StorageModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    // Context is resolved before SharedPreferencesProvider. If either provider throws, the module
    // is not called.
    return proxyProvideCarHireDayViewSearchConfigStringStorage(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static Storage<String> proxyProvideCarHireDayViewSearchConfigStringStorage(StorageModule instance, Context context, SharedPreferencesProvider sharedPreferencesProvider) {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of passing null on.
    return Preconditions.checkNotNull(instance.provideCarHireDayViewSearchConfigStringStorage(context, sharedPreferencesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
