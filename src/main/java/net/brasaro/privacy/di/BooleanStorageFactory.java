/*
 * Dagger factory for a Boolean Storage that PrivacyModule.providePopupShownStorage builds from a
 * SharedPreferencesProvider and a Context. Both providers are stored and read again on each get,
 * preferences provider first and context second, matching the parameter order of
 * provideBooleanStorage. PrefsStorageStringFactory takes the same two inputs but asks the module
 * for the String storage.
 */
package net.brasaro.privacy.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class BooleanStorageFactory implements Factory<Storage<Boolean>> {
  /**
   * Supplies SharedPreferencesProvider objects, not preferences.
   */
  private final Provider<SharedPreferencesProvider> providerProvider;

  private final Provider<Context> contextProvider;

  public BooleanStorageFactory(Provider<SharedPreferencesProvider> providerProvider,
      Provider<Context> contextProvider) {
    this.providerProvider = providerProvider;
    this.contextProvider = contextProvider;
  }

  public static BooleanStorageFactory create(Provider<SharedPreferencesProvider> providerProvider,
      Provider<Context> contextProvider) {
    return new BooleanStorageFactory(providerProvider, contextProvider);
  }

  public static Storage<Boolean> provideBooleanStorage(SharedPreferencesProvider prefsProvider,
      Context context) {
    Storage<Boolean> storage = PrivacyModule.INSTANCE.providePopupShownStorage(prefsProvider, context);
    // A null storage from the module fails here, at injection time, rather than at first use.
    Preconditions.checkNotNullFromProvides(storage);
    return storage;
  }

  @Override
  public Storage<Boolean> get() {
    return provideBooleanStorage(providerProvider.get(), contextProvider.get());
  }
}
