/*
 * Builds the completion3 CompletionViewModel from the completion2 ProfileCompletionRepository, a
 * SchedulerProvider, a ProfileActionsController and an AuthStateProvider. get() draws one value
 * from each stored Provider and passes them to newInstance, which only calls the constructor.
 * create and the constructor just keep the providers.
 */
package net.brasaro.profile.completion3;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.profile.contract.ProfileActionsController;
import net.brasaro.profile.completion2.ProfileCompletionRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class ScheduledViewModelFactory implements Factory<CompletionViewModel> {
  /**
   * Typed on the ProfileCompletionRepository from completion2, so this view model depends on the
   * same repository type as ProfileCompletionViewModel.
   */
  private final Provider<ProfileCompletionRepository> sourceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Holds a ProfileActionsController, a different type from the ProfileActionsSource used by
   * CompletionViewModelFactory.
   */
  private final Provider<ProfileActionsController> contractProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  public ScheduledViewModelFactory(Provider<ProfileCompletionRepository> sourceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ProfileActionsController> contractProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.sourceProvider = sourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.contractProvider = contractProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public CompletionViewModel get() {
    // The arguments are evaluated left to right, so the repository is requested first and auth
    // state last; an exception from any provider stops the call.
    return newInstance(sourceProvider.get(), schedulerProvider.get(), contractProvider.get(), authStateProvider.get());
  }

  public static ScheduledViewModelFactory create(Provider<ProfileCompletionRepository> sourceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ProfileActionsController> contractProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new ScheduledViewModelFactory(sourceProvider, schedulerProvider, contractProvider, authStateProvider);
  }

  public static CompletionViewModel newInstance(ProfileCompletionRepository source,
      SchedulerProvider schedulerProvider, ProfileActionsController contract,
      AuthStateProvider authStateProvider) {
    return new CompletionViewModel(source, schedulerProvider, contract, authStateProvider);
  }
}
