/*
 * Dagger Factory that gets an AuthenticationLoginPresenter from AccountModule: get() calls
 * provideInstance, which resolves one TravellerIdentity per call, and
 * proxyProvideAuthenticationLoginPresenter passes it to the module method, which binds the
 * presenter to the module's stored login view.
 */
package net.brasaro.go.module.identity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.travellerid.core.TravellerIdentity;
import net.brasaro.travellerid.core.presenters.AuthenticationLoginPresenter;

public final class AccountModule_ProvideAuthenticationLoginPresenterFactory implements Factory<AuthenticationLoginPresenter> {
  private final AccountModule module;

  private final Provider<TravellerIdentity> travellerIdentityProvider;

  /**
   * Holds the module and provider; TravellerIdentity is not resolved until get() runs.
   */
  public AccountModule_ProvideAuthenticationLoginPresenterFactory(AccountModule module,
      Provider<TravellerIdentity> travellerIdentityProvider) {
    this.module = module;
    this.travellerIdentityProvider = travellerIdentityProvider;
  }

  @Override
  public AuthenticationLoginPresenter get() {
    return provideInstance(module, travellerIdentityProvider);
  }

  public static AuthenticationLoginPresenter provideInstance(AccountModule module,
      Provider<TravellerIdentity> travellerIdentityProvider) {
    return proxyProvideAuthenticationLoginPresenter(module, travellerIdentityProvider.get());
  }

  /**
   * Static helper equal to the constructor; the factory keeps no presenter, so each get() calls
   * the module again.
   */
  public static AccountModule_ProvideAuthenticationLoginPresenterFactory create(
      AccountModule module, Provider<TravellerIdentity> travellerIdentityProvider) {
    return new AccountModule_ProvideAuthenticationLoginPresenterFactory(module, travellerIdentityProvider);
  }

  public static AuthenticationLoginPresenter proxyProvideAuthenticationLoginPresenter(
      AccountModule instance, TravellerIdentity travellerIdentity) {
    // A null presenter from the module becomes a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideAuthenticationLoginPresenter(travellerIdentity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
