/*
 * Supplies the DateSelectionStorage. get() resolves the Context and SharedPreferencesProvider
 * providers and hands them, with the stored module, to provideDateSelectionStorage, then rejects a
 * null result. The static create builds the factory, and the proxy method lets a caller pass
 * already resolved values.
 */
package net.brasaro.app.di.storage.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.platform.flights.datahandler.dateselection.DateSelectionStorage;

public final class StorageModule_ProvideDateSelectionStorageFactory implements Factory<DateSelectionStorage> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  /**
   * Keeps the module and both providers without resolving anything.
   */
  public StorageModule_ProvideDateSelectionStorageFactory(StorageModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DateSelectionStorage get() {
    // Each call resolves the providers and asks the module for a storage again; no instance is
    // kept here.
    return provideInstance(module, contextProvider, sharedPreferencesProvider);
  }

  public static DateSelectionStorage provideInstance(StorageModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    // Resolves Context first, then SharedPreferencesProvider, before calling into the module.
    return proxyProvideDateSelectionStorage(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static StorageModule_ProvideDateSelectionStorageFactory create(StorageModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    // Static entry point that only wraps its arguments in a new factory.
    return new StorageModule_ProvideDateSelectionStorageFactory(module, contextProvider, sharedPreferencesProvider);
  }

  public static DateSelectionStorage proxyProvideDateSelectionStorage(StorageModule instance, Context context, SharedPreferencesProvider sharedPreferencesProvider) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDateSelectionStorage(context, sharedPreferencesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
