/*
 * Supplies a TravellerContextHeaderProvider wrapped around an AuthStateProvider. get() resolves
 * the auth state source through the injected Provider, and newInstance constructs the header
 * provider from it.
 */
package net.brasaro.flights.config.data.network.factories;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;

public final class AuthStateFactory implements dagger.internal.Factory<TravellerContextHeaderProvider> {
    private final Provider<AuthStateProvider> provider;

    public AuthStateFactory(Provider<AuthStateProvider> provider) {
        this.provider = provider;
    }

    public static AuthStateFactory create(Provider<AuthStateProvider> authStateProviderProvider) {
        return new AuthStateFactory(authStateProviderProvider);
    }

    public static TravellerContextHeaderProvider newInstance(AuthStateProvider authStateProvider) {
        return new TravellerContextHeaderProvider(authStateProvider);
    }

    @Override
    public TravellerContextHeaderProvider get() {
        // The provider is resolved on each call, so every get() returns a distinct
        // TravellerContextHeaderProvider.
        return newInstance(provider.get());
    }
}
