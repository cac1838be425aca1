/*
 * Dagger Factory for the Facebook LoginWithThirdPartyPresenter: get() resolves one
 * TravellerIdentity per call through provideInstance.
 * proxyProvideFacebookLoginWithThirdPartyPresenter passes it to
 * AccountModule.provideFacebookLoginWithThirdPartyPresenter, which pairs the module's third-party
 * view with the Facebook provider name.
 */
package net.brasaro.go.module.identity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.travellerid.core.TravellerIdentity;
import net.brasaro.travellerid.core.presenters.LoginWithThirdPartyPresenter;

public final class AccountModule_ProvideFacebookLoginWithThirdPartyPresenterFactory implements Factory<LoginWithThirdPartyPresenter> {
  private final AccountModule module;

  private final Provider<TravellerIdentity> travellerIdentityProvider;

  /**
   * Only stores references; the provider is queried on each get() call.
   */
  public AccountModule_ProvideFacebookLoginWithThirdPartyPresenterFactory(AccountModule module,
      Provider<TravellerIdentity> travellerIdentityProvider) {
    this.module = module;
    this.travellerIdentityProvider = travellerIdentityProvider;
  }

  @Override
  public LoginWithThirdPartyPresenter get() {
    return provideInstance(module, travellerIdentityProvider);
  }

  public static LoginWithThirdPartyPresenter provideInstance(AccountModule module,
      Provider<TravellerIdentity> travellerIdentityProvider) {
    return proxyProvideFacebookLoginWithThirdPartyPresenter(module, travellerIdentityProvider.get());
  }

  /**
   * Static helper equal to the constructor; the factory keeps no presenter, so each get() calls
   * the module again.
   */
  public static AccountModule_ProvideFacebookLoginWithThirdPartyPresenterFactory create(
      AccountModule module, Provider<TravellerIdentity> travellerIdentityProvider) {
    return new AccountModule_ProvideFacebookLoginWithThirdPartyPresenterFactory(module, travellerIdentityProvider);
  }

  public static LoginWithThirdPartyPresenter proxyProvideFacebookLoginWithThirdPartyPresenter(
      AccountModule instance, TravellerIdentity travellerIdentity) {
    // A null result from the module throws a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideFacebookLoginWithThirdPartyPresenter(travellerIdentity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
