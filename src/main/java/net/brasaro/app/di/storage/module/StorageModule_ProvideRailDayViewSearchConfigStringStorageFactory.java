/*
 * Builds a string Storage on request: get hands the stored module and two providers to
 * provideInstance, which resolves a Context and a SharedPreferencesProvider and passes them
 * through the proxy to StorageModule.provideRailDayViewSearchConfigStringStorage, where a null
 * result is rejected.
 */
package net.brasaro.app.di.storage.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.Storage;

public final class StorageModule_ProvideRailDayViewSearchConfigStringStorageFactory implements Factory<Storage<String>> {
  private StorageModule module;

  private Provider<Context> contextProvider;

  private Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  @Override
  public Storage<String> get() {
    return provideInstance(module, contextProvider, sharedPreferencesProvider);
  }

  public static Storage<String> provideInstance(StorageModule module,
      Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    // Both providers are resolved on every call, so this factory caches nothing; any reuse of the
    // Context or preferences provider comes from the providers themselves.
    return proxyProvideRailDayViewSearchConfigStringStorage(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static Storage<String> proxyProvideRailDayViewSearchConfigStringStorage(
      StorageModule module, Context context,
      SharedPreferencesProvider sharedPreferencesProvider) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRailDayViewSearchConfigStringStorage(context, sharedPreferencesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
