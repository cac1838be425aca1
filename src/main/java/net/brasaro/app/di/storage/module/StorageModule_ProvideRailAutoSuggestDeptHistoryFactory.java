/*
 * Supplies the rail departure auto-suggest history storage. get() resolves the Context and
 * SharedPreferencesProvider providers held in its fields and passes them, with the module, to
 * provideRailAutoSuggestDeptHistory, then rejects a null result.
 */
package net.brasaro.app.di.storage.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.application.SharedPreferencesProvider;
import net.brasaro.go.datahandler.general.Storage;

public final class StorageModule_ProvideRailAutoSuggestDeptHistoryFactory implements Factory<Storage<String>> {
  private StorageModule module;

  private Provider<Context> contextProvider;

  private Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  @Override
  public Storage<String> get() {
    // Delegates to provideInstance, so each call resolves the providers and calls the module
    // again.
    return provideInstance(module, contextProvider, sharedPreferencesProvider);
  }

  public static Storage<String> provideInstance(StorageModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    // Context is resolved before SharedPreferencesProvider.
    return proxyProvideRailAutoSuggestDeptHistory(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static Storage<String> proxyProvideRailAutoSuggestDeptHistory(StorageModule instance, Context context, SharedPreferencesProvider sharedPreferencesProvider) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRailAutoSuggestDeptHistory(context, sharedPreferencesProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
