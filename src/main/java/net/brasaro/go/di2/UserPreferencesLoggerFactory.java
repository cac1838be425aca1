/*
 * Supplies a UserPreferencesLogger by resolving a PrivacyRepository, a MiniEventsLogger, a
 * DarkModeSettingProvider, a ResourceLocaleProvider and a CulturePreferencesRepository and passing
 * them to the AnalyticsModule's createUserPreferencesLogger. The constructor or create stores the
 * five providers, get resolves them in order, and the static provideUserPreferencesLogger calls
 * the module and rejects a null result. Nothing is cached, so every get call repeats all five
 * lookups and the module call.
 */
package net.brasaro.go.di2;

import javax.inject.Provider;

import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.DarkModeSettingProvider;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.UserPreferencesLogger;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class UserPreferencesLoggerFactory implements dagger.internal.Factory<UserPreferencesLogger> {
  private final AnalyticsModule module;

  private final Provider<PrivacyRepository> privacyRepositoryProvider;

  private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

  private final Provider<DarkModeSettingProvider> darkModeSettingProvider;

  /**
   * The field is called localeProvider but holds a Provider of ResourceLocaleProvider; it is
   * unrelated to the Provider of Locale used in AppAnalyticsContextProviderFactory.
   */
  private final Provider<ResourceLocaleProvider> localeProvider;

  /**
   * CulturePreferencesRepository is also injected into AppAnalyticsContextProviderFactory; whether
   * the two get the same object depends on that binding's scope.
   */
  private final Provider<CulturePreferencesRepository> culturePreferencesProvider;

  public UserPreferencesLoggerFactory(AnalyticsModule module,
      Provider<PrivacyRepository> privacyRepositoryProvider,
      Provider<MiniEventsLogger> miniEventsLoggerProvider,
      Provider<DarkModeSettingProvider> darkModeSettingProvider,
      Provider<ResourceLocaleProvider> localeProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider) {
    this.module = module;
    this.privacyRepositoryProvider = privacyRepositoryProvider;
    this.miniEventsLoggerProvider = miniEventsLoggerProvider;
    this.darkModeSettingProvider = darkModeSettingProvider;
    this.localeProvider = localeProvider;
    this.culturePreferencesProvider = culturePreferencesProvider;
  }

  @Override
  public UserPreferencesLogger get() {
    // The five providers are resolved left to right; an exception from one skips the rest and the
    // module call.
    return provideUserPreferencesLogger(module, privacyRepositoryProvider.get(), miniEventsLoggerProvider.get(), darkModeSettingProvider.get(), localeProvider.get(), culturePreferencesProvider.get());
  }

  public static UserPreferencesLoggerFactory create(AnalyticsModule module,
      Provider<PrivacyRepository> privacyRepositoryProvider,
      Provider<MiniEventsLogger> miniEventsLoggerProvider,
      Provider<DarkModeSettingProvider> darkModeSettingProvider,
      Provider<ResourceLocaleProvider> localeProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider) {
    // The same positional order as the constructor; no argument is validated, so a null provider
    // fails only inside get.
    return new UserPreferencesLoggerFactory(module, privacyRepositoryProvider, miniEventsLoggerProvider, darkModeSettingProvider, localeProvider, culturePreferencesProvider);
  }

  public static UserPreferencesLogger provideUserPreferencesLogger(AnalyticsModule module,
      PrivacyRepository privacyRepository, MiniEventsLogger miniEventsLogger,
      DarkModeSettingProvider darkModeSettingProvider, ResourceLocaleProvider localeProvider,
      CulturePreferencesRepository culturePreferencesRepository) {
    // Arguments reach the module in the same order as its parameters and are not transformed, so
    // reordering the module signature needs matching edits here, in get, in create and in the
    // constructor.
    UserPreferencesLogger logger = module.createUserPreferencesLogger(privacyRepository, miniEventsLogger, darkModeSettingProvider, localeProvider, culturePreferencesRepository);
    // Throws NullPointerException when the module returns null, so no caller of this binding
    // receives a null logger.
    dagger.internal.Preconditions.checkNotNullFromProvides(logger);
    return logger;
  }
}
