/*
 * Dagger factory that exposes a SharedPreferencesPrivacyStorage under the PrivacySettingsStorage
 * interface. providePrefs passes the storage to the module, checks that it is non-null and returns
 * the same object cast to the interface. PrefsStoreFactory builds that storage from
 * SharedPreferences.
 */
package net.brasaro.privacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.privacy.settings.storage.PrivacySettingsStorage;
import net.brasaro.privacy.settings.storage.SharedPreferencesPrivacyStorage;

public final class PrefsBindingFactory implements Factory<PrivacySettingsStorage> {
  private final Provider<SharedPreferencesPrivacyStorage> prefsProvider;

  public PrefsBindingFactory(Provider<SharedPreferencesPrivacyStorage> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static PrefsBindingFactory create(
      Provider<SharedPreferencesPrivacyStorage> prefsProvider) {
    return new PrefsBindingFactory(prefsProvider);
  }

  // The module binds the given instance itself.
  public static PrivacySettingsStorage providePrefs(SharedPreferencesPrivacyStorage sharedPrefs) {
    PrivacyModule.INSTANCE.providePrivacySettingsStorage(sharedPrefs);
    // Checks the input, not a module result, so a null storage from the provider fails here.
    Preconditions.checkNotNullFromProvides(sharedPrefs);
    // Returns the same instance that was passed in, seen through its interface.
    return (PrivacySettingsStorage) sharedPrefs;
  }

  @Override
  public PrivacySettingsStorage get() {
    return providePrefs(prefsProvider.get());
  }
}
