/*
 * Dagger factory for the nested NetworkConnectivity.AuthCacheInterceptor, which needs an Android
 * Context and an AuthStateProvider. create stores the two providers, get resolves them on every
 * call, and newInstance passes them to the constructor in that order.
 */
package net.brasaro.trips.data.network;

import android.content.Context;

import javax.inject.Provider;

import net.brasaro.identity.AuthStateProvider;

public final class NetworkClientFactory implements dagger.internal.Factory<NetworkConnectivity.AuthCacheInterceptor> {
    private final Provider<Context> contextProvider;
    private final Provider<AuthStateProvider> authStateProvider;

    public NetworkClientFactory(Provider<Context> contextProvider, Provider<AuthStateProvider> authStateProvider) {
        this.contextProvider = contextProvider;
        this.authStateProvider = authStateProvider;
    }

    public static NetworkClientFactory create(Provider<Context> contextProvider, Provider<AuthStateProvider> authStateProvider) {
        return new NetworkClientFactory(contextProvider, authStateProvider);
    }

    /**
     * Static entry point for callers that already hold both dependencies and need no providers.
     */
    public static NetworkConnectivity.AuthCacheInterceptor newInstance(Context context, AuthStateProvider authStateProvider) {
        return new NetworkConnectivity.AuthCacheInterceptor(context, authStateProvider);
    }

    @Override
    public NetworkConnectivity.AuthCacheInterceptor get() {
        // The context is resolved before the auth state provider, matching the constructor's
        // parameter order.
        return newInstance(contextProvider.get(), authStateProvider.get());
    }
}
