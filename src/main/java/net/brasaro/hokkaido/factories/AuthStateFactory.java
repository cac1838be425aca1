/*
 * Supplies a TravellerContextHeader built around the AuthStateProvider obtained from the injected
 * Provider. get() resolves that provider and delegates to the static provideAuthState.
 */
package net.brasaro.hokkaido.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;

public final class AuthStateFactory implements Factory<TravellerContextHeader> {
  private final Provider<AuthStateProvider> authProvider;

  public AuthStateFactory(Provider<AuthStateProvider> authProvider) {
    this.authProvider = authProvider;
  }

  @Override
  public TravellerContextHeader get() {
    // Each call resolves the provider again and constructs a new header.
    return provideAuthState(authProvider.get());
  }

  public static AuthStateFactory create(Provider<AuthStateProvider> authProvider) {
    return new AuthStateFactory(authProvider);
  }

  public static TravellerContextHeader provideAuthState(AuthStateProvider provider) {
    return new TravellerContextHeader(provider);
  }
}
