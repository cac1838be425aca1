/*
 * Dagger Factory for AuthenticationLoginPresenter from NativeLoginModule: get() calls
 * provideInstance, which resolves one TravellerIdentity per call.
 * proxyProvideAuthenticationLoginPresenter hands it to the module method, which binds the
 * presenter to the module's stored login view.
 */
package net.brasaro.go.module.identity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.travellerid.core.TravellerIdentity;
import net.brasaro.travellerid.core.presenters.AuthenticationLoginPresenter;

public final class NativeLoginModule_ProvideAuthenticationLoginPresenterFactory implements Factory<AuthenticationLoginPresenter> {
  private final NativeLoginModule module;

  private final Provider<TravellerIdentity> travellerIdentityProvider;

  /**
   * Only stores references; TravellerIdentity is not resolved until get() runs.
   */
  public NativeLoginModule_ProvideAuthenticationLoginPresenterFactory(NativeLoginModule module,
      Provider<TravellerIdentity> travellerIdentityProvider) {
    this.module = module;
    this.travellerIdentityProvider = travellerIdentityProvider;
  }

  @Override
  public AuthenticationLoginPresenter get() {
    return provideInstance(module, travellerIdentityProvider);
  }

  public static AuthenticationLoginPresenter provideInstance(NativeLoginModule module,
      Provider<TravellerIdentity> travellerIdentityProvider) {
    return proxyProvideAuthenticationLoginPresenter(module, travellerIdentityProvider.get());
  }

  /**
   * Static helper equal to the constructor; the factory keeps no presenter, so each get() calls
   * the module again.
   */
  public static NativeLoginModule_ProvideAuthenticationLoginPresenterFactory create(
      NativeLoginModule module, Provider<TravellerIdentity> travellerIdentityProvider) {
    return new NativeLoginModule_ProvideAuthenticationLoginPresenterFactory(module, travellerIdentityProvider);
  }

  public static AuthenticationLoginPresenter proxyProvideAuthenticationLoginPresenter(
      NativeLoginModule instance, TravellerIdentity travellerIdentity) {
    // A null presenter from the module becomes a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideAuthenticationLoginPresenter(travellerIdentity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
