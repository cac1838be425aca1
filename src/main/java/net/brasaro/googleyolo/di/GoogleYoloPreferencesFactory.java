/*
 * Dagger factory that builds a GoogleYoloCooldownHelper from a Context and a
 * SharedPreferencesProvider by delegating to GoogleYoloModule's companion. Each call to get() asks
 * both providers again and passes their values to the static method, so every request goes through
 * the companion anew.
 */
package net.brasaro.googleyolo.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.googleyolo.factory.GoogleYoloCooldownHelper;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;

/**
 * Dagger factory that provides the {@link GoogleYoloCooldownHelper}.
 */
public final class GoogleYoloPreferencesFactory implements Factory<GoogleYoloCooldownHelper> {
  /**
   * The providers are only read inside get(), never at construction, so both dependencies are
   * resolved when the helper is requested.
   */
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferencesProvider> prefsProvider;

  public GoogleYoloPreferencesFactory(
      Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> prefsProvider
  ) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  public static GoogleYoloPreferencesFactory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferencesProvider> prefsProvider
  ) {
    return new GoogleYoloPreferencesFactory(contextProvider, prefsProvider);
  }

  public static GoogleYoloCooldownHelper providePreferences(Context context, SharedPreferencesProvider prefsProvider) {
    GoogleYoloCooldownHelper preferences = GoogleYoloModule.Companion.createCooldownHelper(context, prefsProvider);
    // Throws a NullPointerException if the companion returns null, so callers never receive a null
    // helper.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }

  @Override
  public GoogleYoloCooldownHelper get() {
    return providePreferences(contextProvider.get(), prefsProvider.get());
  }
}
