/*
 * Dagger factory for UserPreferencesLogger, holding a Provider for each of its five dependencies:
 * privacy repository, events logger, dark mode setting, resource locale and culture preferences.
 * Each get resolves all five and builds a fresh logger; newInstance does the same from already
 * resolved objects, and create wraps Providers into a factory.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.loggers;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class UserPreferencesLogger_Factory implements Factory<UserPreferencesLogger> {
  private final Provider<PrivacyRepository> privacyRepositoryProvider;

  private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

  /**
   * Like resourceLocaleProvider below, this supplies provider objects (DarkModeSettingProvider
   * instances), not dark mode or locale values themselves.
   */
  private final Provider<DarkModeSettingProvider> darkModeSettingProvider;

  private final Provider<ResourceLocaleProvider> resourceLocaleProvider;

  private final Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider;

  /**
   * The constructor only stores the Providers and resolves no dependency, so building the factory
   * triggers no object creation.
   */
  public UserPreferencesLogger_Factory(Provider<PrivacyRepository> privacyRepositoryProvider,
      Provider<MiniEventsLogger> miniEventsLoggerProvider,
      Provider<DarkModeSettingProvider> darkModeSettingProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider,
      Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider) {
    this.privacyRepositoryProvider = privacyRepositoryProvider;
    this.miniEventsLoggerProvider = miniEventsLoggerProvider;
    this.darkModeSettingProvider = darkModeSettingProvider;
    this.resourceLocaleProvider = resourceLocaleProvider;
    this.culturePreferencesRepositoryProvider = culturePreferencesRepositoryProvider;
  }

  public static UserPreferencesLogger_Factory create(
      Provider<PrivacyRepository> privacyRepositoryProvider,
      Provider<MiniEventsLogger> miniEventsLoggerProvider,
      Provider<DarkModeSettingProvider> darkModeSettingProvider,
      Provider<ResourceLocaleProvider> resourceLocaleProvider,
      Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider) {
    return new UserPreferencesLogger_Factory(privacyRepositoryProvider, miniEventsLoggerProvider, darkModeSettingProvider, resourceLocaleProvider, culturePreferencesRepositoryProvider);
  }

  public static UserPreferencesLogger newInstance(PrivacyRepository privacyRepository,
      MiniEventsLogger miniEventsLogger, DarkModeSettingProvider darkModeSettingProvider,
      ResourceLocaleProvider resourceLocaleProvider,
      CulturePreferencesRepository culturePreferencesRepository) {
    return new UserPreferencesLogger(privacyRepository, miniEventsLogger, darkModeSettingProvider, resourceLocaleProvider, culturePreferencesRepository);
  }

  @Override
  public UserPreferencesLogger get() {
    // Providers are called in constructor order, and each may build or reuse an object according
    // to its scoping, so a fresh logger can still share dependencies with earlier ones.
    return newInstance(privacyRepositoryProvider.get(), miniEventsLoggerProvider.get(), darkModeSettingProvider.get(), resourceLocaleProvider.get(), culturePreferencesRepositoryProvider.get());
  }
}
