/*
 * Dagger factory for a String Storage that PrivacyModule.provideLatestConsentVersionStorage builds
 * from a SharedPreferencesProvider and a Context. Both providers are held and read again on each
 * get, preferences provider first and context second, matching provideStringStorage's parameters.
 * BooleanStorageFactory takes the same inputs but asks for the popup-shown Boolean storage.
 */
package net.brasaro.privacy.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class PrefsStorageStringFactory implements Factory<Storage<String>> {
  /**
   * Supplies SharedPreferencesProvider objects, not preferences.
   */
  private final Provider<SharedPreferencesProvider> providerProvider;

  private final Provider<Context> contextProvider;

  public PrefsStorageStringFactory(Provider<SharedPreferencesProvider> providerProvider,
      Provider<Context> contextProvider) {
    this.providerProvider = providerProvider;
    this.contextProvider = contextProvider;
  }

  public static PrefsStorageStringFactory create(Provider<SharedPreferencesProvider> providerProvider,
      Provider<Context> contextProvider) {
    return new PrefsStorageStringFactory(providerProvider, contextProvider);
  }

  public static Storage<String> provideStringStorage(SharedPreferencesProvider prefsProvider,
      Context context) {
    Storage<String> storage = PrivacyModule.INSTANCE.provideLatestConsentVersionStorage(prefsProvider, context);
    // A null storage from the module fails here, at injection time.
    Preconditions.checkNotNullFromProvides(storage);
    return storage;
  }

  @Override
  public Storage<String> get() {
    return provideStringStorage(providerProvider.get(), contextProvider.get());
  }
}
