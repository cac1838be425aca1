/*
 * Creates a TravelInsightsViewModel from an AuthStateProvider, the ACG configuration repository
 * and the CulturePreferencesRepository. The factory holds one Provider per dependency. get()
 * dereferences all three from left to right and forwards the results through newInstance to the
 * view model constructor, while create simply wraps the constructor.
 */
package net.brasaro.profile.travelinsights;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;

public final class ConfigCultureFactory implements Factory<TravelInsightsViewModel> {
  private final Provider<AuthStateProvider> authStateProvider;

  /**
   * Supplies the ACGConfigurationRepository, which is passed as the second constructor argument.
   */
  private final Provider<ACGConfigurationRepository> acgConfigRepositoryProvider;

  private final Provider<CulturePreferencesRepository> culturePreferencesProvider;

  public ConfigCultureFactory(Provider<AuthStateProvider> authStateProvider,
      Provider<ACGConfigurationRepository> acgConfigRepositoryProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider) {
    this.authStateProvider = authStateProvider;
    this.acgConfigRepositoryProvider = acgConfigRepositoryProvider;
    this.culturePreferencesProvider = culturePreferencesProvider;
  }

  @Override
  public TravelInsightsViewModel get() {
    // The providers are called again on each invocation; if one throws, the remaining ones are
    // skipped and nothing is returned.
    return newInstance(authStateProvider.get(), acgConfigRepositoryProvider.get(), culturePreferencesProvider.get());
  }

  public static ConfigCultureFactory create(Provider<AuthStateProvider> authStateProvider,
      Provider<ACGConfigurationRepository> acgConfigRepositoryProvider,
      Provider<CulturePreferencesRepository> culturePreferencesProvider) {
    return new ConfigCultureFactory(authStateProvider, acgConfigRepositoryProvider, culturePreferencesProvider);
  }

  /**
   * Lets callers with ready-made dependencies build the view model without providers.
   */
  public static TravelInsightsViewModel newInstance(AuthStateProvider authStateProvider,
      ACGConfigurationRepository acgConfigRepository,
      CulturePreferencesRepository culturePreferencesProvider) {
    return new TravelInsightsViewModel(authStateProvider, acgConfigRepository, culturePreferencesProvider);
  }
}
