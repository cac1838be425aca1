/*
 * Creates a HintViewModel from auth state, the ACG configuration repository, a
 * ResourceLocaleProvider and the ProfileEventLogger. Nothing is looked up when the factory is
 * made. Each get() call fetches values from all four Providers and hands them by position to
 * newInstance and on to the HintViewModel constructor.
 */
package net.brasaro.profile.hint;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.profile.logging.ProfileEventLogger;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class LocaleConfigFactory implements Factory<HintViewModel> {
  private final Provider<AuthStateProvider> authStateProvider;

  /**
   * Supplies the ACGConfigurationRepository, which is passed second to the view model.
   */
  private final Provider<ACGConfigurationRepository> acgConfigRepositoryProvider;

  private final Provider<ResourceLocaleProvider> localeProvider;

  /**
   * Supplies the ProfileEventLogger, which newInstance passes on as its travelDetails parameter.
   */
  private final Provider<ProfileEventLogger> travelDetailsProvider;

  public LocaleConfigFactory(Provider<AuthStateProvider> authStateProvider,
      Provider<ACGConfigurationRepository> acgConfigRepositoryProvider,
      Provider<ResourceLocaleProvider> localeProvider,
      Provider<ProfileEventLogger> travelDetailsProvider) {
    this.authStateProvider = authStateProvider;
    this.acgConfigRepositoryProvider = acgConfigRepositoryProvider;
    this.localeProvider = localeProvider;
    this.travelDetailsProvider = travelDetailsProvider;
  }

  /**
   * The arguments are evaluated left to right, so auth state is requested first and the logger
   * last; an exception from any provider ends the call without a view model.
   */
  @Override
  public HintViewModel get() {
    return newInstance(authStateProvider.get(), acgConfigRepositoryProvider.get(), localeProvider.get(), travelDetailsProvider.get());
  }

  public static LocaleConfigFactory create(Provider<AuthStateProvider> authStateProvider,
      Provider<ACGConfigurationRepository> acgConfigRepositoryProvider,
      Provider<ResourceLocaleProvider> localeProvider,
      Provider<ProfileEventLogger> travelDetailsProvider) {
    return new LocaleConfigFactory(authStateProvider, acgConfigRepositoryProvider, localeProvider, travelDetailsProvider);
  }

  /**
   * Usable without providers when all four objects are already at hand.
   */
  public static HintViewModel newInstance(AuthStateProvider authStateProvider,
      ACGConfigurationRepository acgConfigRepository, ResourceLocaleProvider localeProvider,
      ProfileEventLogger travelDetails) {
    return new HintViewModel(authStateProvider, acgConfigRepository, localeProvider, travelDetails);
  }
}
