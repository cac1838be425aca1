/*
 * Dagger factory that wraps a SharedPreferences instance in a new SharedPreferencesPrivacyStorage
 * on each get. PrefsBindingFactory exposes the result as PrivacySettingsStorage.
 */
package net.brasaro.privacy.settings.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsStoreFactory implements Factory<SharedPreferencesPrivacyStorage> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public PrefsStoreFactory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static PrefsStoreFactory create(Provider<SharedPreferences> sharedPrefsProvider) {
    return new PrefsStoreFactory(sharedPrefsProvider);
  }

  /**
   * Builds the storage with its constructor, with no module method and no null check on the
   * preferences.
   */
  public static SharedPreferencesPrivacyStorage providePrefsStore(SharedPreferences sharedPrefs) {
    return new SharedPreferencesPrivacyStorage(sharedPrefs);
  }

  @Override
  public SharedPreferencesPrivacyStorage get() {
    return providePrefsStore(sharedPrefsProvider.get());
  }
}
