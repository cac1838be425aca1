/*
 * Produces a ProfileCompletionRepository, the Factory's type argument, from a ProfileActionsSource
 * and a CompletionStringMapper. get() reads both from their Providers and passes them to
 * newInstance, which invokes the repository constructor. The stored providers are dereferenced
 * only inside get(), so neither construction nor create resolves any dependency.
 */
package net.brasaro.profile.completion2;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.profile.contract.ProfileActionsSource;
import net.brasaro.profile.presentation.profilecompletion.CompletionStringMapper;

public final class CompletionViewModelFactory implements Factory<ProfileCompletionRepository> {
  private final Provider<ProfileActionsSource> contractProvider;

  /**
   * Supplies the CompletionStringMapper, which is passed second to the repository constructor.
   */
  private final Provider<CompletionStringMapper> completionPresenterProvider;

  public CompletionViewModelFactory(Provider<ProfileActionsSource> contractProvider,
      Provider<CompletionStringMapper> completionPresenterProvider) {
    this.contractProvider = contractProvider;
    this.completionPresenterProvider = completionPresenterProvider;
  }

  @Override
  public ProfileCompletionRepository get() {
    return newInstance(contractProvider.get(), completionPresenterProvider.get());
  }

  public static CompletionViewModelFactory create(Provider<ProfileActionsSource> contractProvider,
      Provider<CompletionStringMapper> completionPresenterProvider) {
    return new CompletionViewModelFactory(contractProvider, completionPresenterProvider);
  }

  public static ProfileCompletionRepository newInstance(ProfileActionsSource contract,
      CompletionStringMapper completionPresenter) {
    return new ProfileCompletionRepository(contract, completionPresenter);
  }
}
