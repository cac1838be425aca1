/*
 * Converts the ProfileHomeDeeplinkHandler type, which DeeplinkPresenterFactory builds, into a
 * DeeplinkNavigationContract through the module, with a null check on the module's result.
 */
package net.brasaro.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.profile.deeplink.ProfileHomeDeeplinkHandler;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;

/**
 * Exposes a ProfileHomeDeeplinkHandler as a DeeplinkNavigationContract. The handler comes from its
 * provider on each get() and is passed to the module's provideDeeplinkNavigationContracts, whose
 * result is returned.
 */
public final class ProfileDeeplinkRegistrarFactory implements Factory<DeeplinkNavigationContract> {
  private final ProfileModule profileModule;

  /**
   * This provider is queried again on every get(). If DeeplinkPresenterFactory backs it without
   * scoping, a new handler with its six dependencies is built per call.
   */
  private final Provider<ProfileHomeDeeplinkHandler> deeplinkPresenterProvider;

  public ProfileDeeplinkRegistrarFactory(ProfileModule profileModule,
      Provider<ProfileHomeDeeplinkHandler> deeplinkPresenterProvider) {
    this.profileModule = profileModule;
    this.deeplinkPresenterProvider = deeplinkPresenterProvider;
  }

  public static ProfileDeeplinkRegistrarFactory create(ProfileModule profileModule,
      Provider<ProfileHomeDeeplinkHandler> deeplinkPresenterProvider) {
    return new ProfileDeeplinkRegistrarFactory(profileModule, deeplinkPresenterProvider);
  }

  public static DeeplinkNavigationContract provideDeeplinkRegistrar(
      ProfileModule instance, ProfileHomeDeeplinkHandler deeplinkPresenter) {
    // checkNotNullFromProvides returns its argument, so the check and the return share one
    // expression; a null from provideDeeplinkNavigationContracts throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDeeplinkNavigationContracts(deeplinkPresenter));
  }

  @Override
  public DeeplinkNavigationContract get() {
    return provideDeeplinkRegistrar(profileModule, deeplinkPresenterProvider.get());
  }
}
