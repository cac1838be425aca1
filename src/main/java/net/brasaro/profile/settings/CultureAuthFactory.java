/*
 * Produces a SettingsViewModel from an AuthStateProvider, the CulturePreferencesRepository and a
 * GoogleMapsFeatureAvailability value. The three Providers are stored at construction, and each is
 * read once per get() call. get() forwards the results through newInstance to the
 * SettingsViewModel constructor.
 */
package net.brasaro.profile.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.di.config.GoogleMapsFeatureAvailability;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;

public final class CultureAuthFactory implements Factory<SettingsViewModel> {
  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<CulturePreferencesRepository> culturePreferencesProvider;

  /**
   * Supplies GoogleMapsFeatureAvailability, which is passed third to SettingsViewModel under the
   * parameter name cultureProvider.
   */
  private final Provider<GoogleMapsFeatureAvailability> cultureProvider;

  public CultureAuthFactory(Provider<AuthStateProvider> authStateProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider,
      Provider<GoogleMapsFeatureAvailability> cultureProvider) {
    this.authStateProvider = authStateProvider;
    this.culturePreferencesProvider = culturePreferencesProvider;
    this.cultureProvider = cultureProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call takes new provider results, so if a provider returns fresh objects, each
    // SettingsViewModel gets dependencies that no earlier one shares.
    return newInstance(authStateProvider.get(), culturePreferencesProvider.get(), cultureProvider.get());
  }

  public static CultureAuthFactory create(Provider<AuthStateProvider> authStateProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider,
      Provider<GoogleMapsFeatureAvailability> cultureProvider) {
    return new CultureAuthFactory(authStateProvider, culturePreferencesProvider, cultureProvider);
  }

  /**
   * Argument order matches the constructor: auth state, culture preferences, then map feature
   * availability.
   */
  public static SettingsViewModel newInstance(AuthStateProvider authStateProvider,
      CulturePreferencesRepository culturePreferences,
      GoogleMapsFeatureAvailability cultureProvider) {
    return new SettingsViewModel(authStateProvider, culturePreferences, cultureProvider);
  }
}
