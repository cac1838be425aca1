/*
 * Builds RecentSearchesPreferencesStore objects from a SharedPreferences provider. The create
 * method wraps a provider, and newInstance builds a store straight from preferences already at
 * hand.
 */
package net.brasaro.recent;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesStoreFactory implements Factory<RecentSearchesPreferencesStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesStoreFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RecentSearchesPreferencesStore get() {
    // Nothing is cached here: two get calls give two separate stores over whatever the provider
    // returns.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PreferencesStoreFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesStoreFactory(sharedPreferencesProvider);
  }

  public static RecentSearchesPreferencesStore newInstance(SharedPreferences sharedPreferences) {
    return new RecentSearchesPreferencesStore(sharedPreferences);
  }
}
