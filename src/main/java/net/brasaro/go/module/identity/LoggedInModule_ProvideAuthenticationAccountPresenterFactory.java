/*
 * Dagger Factory for AuthenticationAccountPresenter: get() calls provideInstance, which resolves
 * one TravellerIdentityHandler per call. proxyProvideAuthenticationAccountPresenter hands it to
 * LoggedInModule.provideAuthenticationAccountPresenter, which binds the presenter to the module's
 * stored account view.
 */
package net.brasaro.go.module.identity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.travellerid.core.presenters.AuthenticationAccountPresenter;

public final class LoggedInModule_ProvideAuthenticationAccountPresenterFactory implements Factory<AuthenticationAccountPresenter> {
  private final LoggedInModule module;

  private final Provider<TravellerIdentityHandler> travellerIdentityProvider;

  /**
   * Only stores references; the handler is not resolved until get() runs.
   */
  public LoggedInModule_ProvideAuthenticationAccountPresenterFactory(LoggedInModule module,
      Provider<TravellerIdentityHandler> travellerIdentityProvider) {
    this.module = module;
    this.travellerIdentityProvider = travellerIdentityProvider;
  }

  @Override
  public AuthenticationAccountPresenter get() {
    return provideInstance(module, travellerIdentityProvider);
  }

  public static AuthenticationAccountPresenter provideInstance(LoggedInModule module,
      Provider<TravellerIdentityHandler> travellerIdentityProvider) {
    return proxyProvideAuthenticationAccountPresenter(module, travellerIdentityProvider.get());
  }

  /**
   * Static helper equal to the constructor; the factory keeps no presenter, so each get() calls
   * the module again.
   */
  public static LoggedInModule_ProvideAuthenticationAccountPresenterFactory create(
      LoggedInModule module, Provider<TravellerIdentityHandler> travellerIdentityProvider) {
    return new LoggedInModule_ProvideAuthenticationAccountPresenterFactory(module, travellerIdentityProvider);
  }

  public static AuthenticationAccountPresenter proxyProvideAuthenticationAccountPresenter(
      LoggedInModule instance, TravellerIdentityHandler travellerIdentity) {
    // A null presenter from the module becomes a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideAuthenticationAccountPresenter(travellerIdentity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
