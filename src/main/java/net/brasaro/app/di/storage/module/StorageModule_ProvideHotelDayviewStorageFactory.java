/*
 * Supplies the hotel day-view string storage. Each get() resolves the Context and
 * SharedPreferencesProvider providers, passes them to the module's provideHotelDayviewStorage and
 * refuses a null result. create builds the factory, and the proxy method accepts already resolved
 * values.
 */
package net.brasaro.app.di.storage.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.Storage;

public final class StorageModule_ProvideHotelDayviewStorageFactory implements Factory<Storage<String>> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  /**
   * Keeps the module and providers without resolving either provider.
   */
  public StorageModule_ProvideHotelDayviewStorageFactory(StorageModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Storage<String> get() {
    // Nothing is cached, so each call resolves the providers and calls the module again.
    return provideInstance(module, contextProvider, sharedPreferencesProvider);
  }

  public static Storage<String> provideInstance(StorageModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    // Resolves Context first, then SharedPreferencesProvider.
    return proxyProvideHotelDayviewStorage(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static StorageModule_ProvideHotelDayviewStorageFactory create(StorageModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    // Static entry point that only wraps its arguments in a new factory.
    return new StorageModule_ProvideHotelDayviewStorageFactory(module, contextProvider, sharedPreferencesProvider);
  }

  public static Storage<String> proxyProvideHotelDayviewStorage(StorageModule instance, Context context, SharedPreferencesProvider sharedPreferencesProvider) {
    // A null storage from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHotelDayviewStorage(context, sharedPreferencesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
