/*
 * Builds an AuthHeaderInterceptor for Dagger from two AuthStateProvider sources. The constructor
 * and create only store Providers. get resolves both of them and hands the results to newInstance,
 * the single place where the interceptor is constructed.
 */
package net.brasaro.travellerstats.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;

public final class AuthHeaderInterceptorFactory implements Factory<AuthHeaderInterceptor> {
    private final Provider<AuthStateProvider> authStateProvider;
    private final Provider<AuthStateProvider> refreshStateProvider;

    public AuthHeaderInterceptorFactory(
            Provider<AuthStateProvider> authStateProvider,
            Provider<AuthStateProvider> refreshStateProvider) {
        this.authStateProvider = authStateProvider;
        this.refreshStateProvider = refreshStateProvider;
    }

    public static AuthHeaderInterceptorFactory create(Provider<AuthStateProvider> authStateProvider,
            Provider<AuthStateProvider> refreshStateProvider) {
        return new AuthHeaderInterceptorFactory(authStateProvider, refreshStateProvider);
    }

    public static AuthHeaderInterceptor newInstance(AuthStateProvider authStateProvider,
            AuthStateProvider refreshStateProvider) {
        return new AuthHeaderInterceptor(authStateProvider, refreshStateProvider);
    }

    @Override
    public AuthHeaderInterceptor get() {
        // Both providers are resolved here rather than at construction, so each get call passes
        // along whatever instances the two bindings return at that moment.
        return newInstance(authStateProvider.get(), refreshStateProvider.get());
    }
}
