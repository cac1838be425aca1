/*
 * Assembles a ProfileCompletionViewModel from a ProfileCompletionRepository, a SchedulerProvider,
 * the ProfileEventLogger and the ACG configuration repository. Each get() asks all four Providers
 * for a value and forwards them in that order through newInstance to the view model constructor.
 * The repository comes from sourceProvider, so whether two view models share one repository
 * depends on how that provider is bound.
 */
package net.brasaro.profile.completion2;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.profile.logging.ProfileEventLogger;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class ProfileViewModelFactory implements Factory<ProfileCompletionViewModel> {
  /**
   * Supplies a ProfileCompletionRepository, the same type that CompletionViewModelFactory in this
   * package produces.
   */
  private final Provider<ProfileCompletionRepository> sourceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the ProfileEventLogger, which newInstance passes on as travelDetails.
   */
  private final Provider<ProfileEventLogger> travelDetailsProvider;

  private final Provider<ACGConfigurationRepository> acgConfigRepositoryProvider;

  public ProfileViewModelFactory(Provider<ProfileCompletionRepository> sourceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ProfileEventLogger> travelDetailsProvider,
      Provider<ACGConfigurationRepository> acgConfigRepositoryProvider) {
    this.sourceProvider = sourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.travelDetailsProvider = travelDetailsProvider;
    this.acgConfigRepositoryProvider = acgConfigRepositoryProvider;
  }

  /**
   * A provider that throws ends the call before the later providers are read, and no view model is
   * returned.
   */
  @Override
  public ProfileCompletionViewModel get() {
    return newInstance(sourceProvider.get(), schedulerProvider.get(), travelDetailsProvider.get(), acgConfigRepositoryProvider.get());
  }

  public static ProfileViewModelFactory create(Provider<ProfileCompletionRepository> sourceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ProfileEventLogger> travelDetailsProvider,
      Provider<ACGConfigurationRepository> acgConfigRepositoryProvider) {
    return new ProfileViewModelFactory(sourceProvider, schedulerProvider, travelDetailsProvider, acgConfigRepositoryProvider);
  }

  public static ProfileCompletionViewModel newInstance(ProfileCompletionRepository source,
      SchedulerProvider schedulerProvider, ProfileEventLogger travelDetails,
      ACGConfigurationRepository acgConfigRepository) {
    return new ProfileCompletionViewModel(source, schedulerProvider, travelDetails, acgConfigRepository);
  }
}
