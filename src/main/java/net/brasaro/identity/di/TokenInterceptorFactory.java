/*
 * Wraps NidModule2.provideTokenInterceptor. Given a NidAuthManager, it yields the
 * AuthenticationTokenInterceptor, or throws NullPointerException when the module returns null.
 */
package net.brasaro.identity.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.util.auth.AuthenticationTokenInterceptor;
import net.brasaro.identity.nid.core.NidAuthManager;

/**
 * Supplies the AuthenticationTokenInterceptor built by NidModule2 around NidAuthManager.
 * The manager is resolved on every get(), not when the factory is constructed.
 */
public final class TokenInterceptorFactory implements Factory<AuthenticationTokenInterceptor> {
    private final NidModule2 module;
    /**
     * Held as a Provider, so constructing this factory does not resolve the auth manager.
     */
    private final Provider<NidAuthManager> nidAuthManagerProvider;

    public TokenInterceptorFactory(NidModule2 nidServicesModule, Provider<NidAuthManager> nidAuthManagerProvider) {
        this.module = nidServicesModule;
        this.nidAuthManagerProvider = nidAuthManagerProvider;
    }

    @Override
    public AuthenticationTokenInterceptor get() {
        // The module is asked again on every call, so each get() may yield a different interceptor
        // unless the module or a scope caches one.
        return provideTokenInterceptor(this.module, this.nidAuthManagerProvider.get());
    }

    public static TokenInterceptorFactory create(NidModule2 nidServicesModule, Provider<NidAuthManager> nidAuthManagerProvider) {
        TokenInterceptorFactory tokenInterceptorFactory = new TokenInterceptorFactory(nidServicesModule, nidAuthManagerProvider);
        return tokenInterceptorFactory;
    }

    /**
     * Usable directly with a ready NidAuthManager. It adds only the null check to the module call.
     */
    public static AuthenticationTokenInterceptor provideTokenInterceptor(NidModule2 nidServicesModule, NidAuthManager nidAuthManager) {
        AuthenticationTokenInterceptor provideTokenInterceptor = nidServicesModule.provideTokenInterceptor(nidAuthManager);
        Preconditions.checkNotNullFromProvides(provideTokenInterceptor);
        return provideTokenInterceptor;
    }
}
