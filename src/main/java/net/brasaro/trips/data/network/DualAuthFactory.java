/*
 * Dagger factory that builds a TripsAnonymousTokenInterceptor from two AuthStateProvider
 * instances. create wraps the two providers, and get resolves both and passes them to newInstance
 * in the same order, first then second.
 */
package net.brasaro.trips.data.network;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;

public final class DualAuthFactory implements dagger.internal.Factory<TripsAnonymousTokenInterceptor> {
    private final Provider<AuthStateProvider> firstAuthProvider;
    private final Provider<AuthStateProvider> secondAuthProvider;

    public DualAuthFactory(Provider<AuthStateProvider> firstAuthProvider, Provider<AuthStateProvider> secondAuthProvider) {
        this.firstAuthProvider = firstAuthProvider;
        this.secondAuthProvider = secondAuthProvider;
    }

    public static DualAuthFactory create(Provider<AuthStateProvider> firstAuthProvider,
                                         Provider<AuthStateProvider> secondAuthProvider) {
        return new DualAuthFactory(firstAuthProvider, secondAuthProvider);
    }

    /**
     * Both parameters share one type, so the argument order must match the interceptor
     * constructor; a swap here would still compile.
     */
    public static TripsAnonymousTokenInterceptor newInstance(AuthStateProvider firstAuthProvider, AuthStateProvider secondAuthProvider) {
        return new TripsAnonymousTokenInterceptor(firstAuthProvider, secondAuthProvider);
    }

    @Override
    public TripsAnonymousTokenInterceptor get() {
        // Each call resolves both providers again, so the scoping of those bindings decides
        // whether instances are shared.
        return newInstance(firstAuthProvider.get(), secondAuthProvider.get());
    }
}
