/*
 * Supplies ProfileFragmentPresenter instances for Dagger by resolving four collaborators and
 * passing them to ProfileFragmentModule.providePresenter. get() calls provideInstance, which
 * resolves the identity handler, login/logout handler, deeplink generator and page validator in
 * that order, and then calls proxyProvidePresenter. The module supplies the two constructor-time
 * values (tidForceStart and isOneShot), so every presenter from one factory shares them. create()
 * only stores the module and providers.
 */
package net.brasaro.app.di.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ProfileDeeplinkGenerator;
import net.brasaro.app.presentation.profile.presenter.ProfileFragmentPresenter;
import net.brasaro.go.datahandler.GlobalLoginLogoutHandler;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;

public final class ProfileFragmentModule_ProvidePresenterFactory
    implements Factory<ProfileFragmentPresenter> {
  /**
   * The module instance that holds tidForceStart and isOneShot. Replacing it changes those values
   * for every later get().
   */
  private final ProfileFragmentModule module;

  private final Provider<TravellerIdentityHandler> travellerIdentityProvider;

  private final Provider<GlobalLoginLogoutHandler> globalLoginLogoutHandlerProvider;

  private final Provider<ProfileDeeplinkGenerator> profileDeeplinkGeneratorProvider;

  private final Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider;

  public ProfileFragmentModule_ProvidePresenterFactory(
      ProfileFragmentModule module,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<GlobalLoginLogoutHandler> globalLoginLogoutHandlerProvider,
      Provider<ProfileDeeplinkGenerator> profileDeeplinkGeneratorProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider) {
    this.module = module;
    this.travellerIdentityProvider = travellerIdentityProvider;
    this.globalLoginLogoutHandlerProvider = globalLoginLogoutHandlerProvider;
    this.profileDeeplinkGeneratorProvider = profileDeeplinkGeneratorProvider;
    this.deeplinkPageValidatorProvider = deeplinkPageValidatorProvider;
  }

  @Override
  public ProfileFragmentPresenter get() {
    // Passes the providers rather than resolved values, so provideInstance resolves them anew on
    // each call.
    return provideInstance(
        module,
        travellerIdentityProvider,
        globalLoginLogoutHandlerProvider,
        profileDeeplinkGeneratorProvider,
        deeplinkPageValidatorProvider);
  }

  public static ProfileFragmentPresenter provideInstance(
      ProfileFragmentModule module,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<GlobalLoginLogoutHandler> globalLoginLogoutHandlerProvider,
      Provider<ProfileDeeplinkGenerator> profileDeeplinkGeneratorProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider) {
    // Each provider is resolved once per call, in argument order. The module then builds a new
    // presenter from the results.
    return proxyProvidePresenter(
        module,
        travellerIdentityProvider.get(),
        globalLoginLogoutHandlerProvider.get(),
        profileDeeplinkGeneratorProvider.get(),
        deeplinkPageValidatorProvider.get());
  }

  /**
   * Only wraps the module and providers. A provider that fails is not noticed until get() runs.
   */
  public static ProfileFragmentModule_ProvidePresenterFactory create(
      ProfileFragmentModule module,
      Provider<TravellerIdentityHandler> travellerIdentityProvider,
      Provider<GlobalLoginLogoutHandler> globalLoginLogoutHandlerProvider,
      Provider<ProfileDeeplinkGenerator> profileDeeplinkGeneratorProvider,
      Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider) {
    return new ProfileFragmentModule_ProvidePresenterFactory(
        module,
        travellerIdentityProvider,
        globalLoginLogoutHandlerProvider,
        profileDeeplinkGeneratorProvider,
        deeplinkPageValidatorProvider);
  }

  /**
   * Lets callers that already hold resolved collaborators build a presenter directly, without
   * going through providers.
   */
  public static ProfileFragmentPresenter proxyProvidePresenter(
      ProfileFragmentModule instance,
      TravellerIdentityHandler travellerIdentityHandler,
      GlobalLoginLogoutHandler loginLogoutHandler,
      ProfileDeeplinkGenerator profileDeeplinkGenerator,
      DeeplinkPageValidator deeplinkPageValidator) {
    // providePresenter always returns a new ProfileFragmentPresenter, so this check can only fail
    // if that method changes. If it does, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.providePresenter(
            travellerIdentityHandler,
            loginLogoutHandler,
            profileDeeplinkGenerator,
            deeplinkPageValidator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
