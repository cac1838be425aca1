/*
 * Builds an AuthMenuViewModel from an AuthStateProvider and an IdentityManager. get() fetches each
 * from its own Provider on every call and passes them through newInstance to the constructor.
 * create is a static form of the constructor, and newInstance serves callers that already hold
 * both objects.
 */
package net.brasaro.profile.authmenu;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;
import net.brasaro.identity.IdentityManager;

public final class IdentityFactory implements Factory<AuthMenuViewModel> {
  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<IdentityManager> identityProvider;

  public IdentityFactory(Provider<AuthStateProvider> authStateProvider,
      Provider<IdentityManager> identityProvider) {
    this.authStateProvider = authStateProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public AuthMenuViewModel get() {
    // authStateProvider is read before identityProvider, so a failure in the first means the
    // second is never called.
    return newInstance(authStateProvider.get(), identityProvider.get());
  }

  public static IdentityFactory create(Provider<AuthStateProvider> authStateProvider,
      Provider<IdentityManager> identityProvider) {
    return new IdentityFactory(authStateProvider, identityProvider);
  }

  public static AuthMenuViewModel newInstance(AuthStateProvider authStateProvider,
      IdentityManager identityProvider) {
    return new AuthMenuViewModel(authStateProvider, identityProvider);
  }
}
