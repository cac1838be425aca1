/*
 * Supplies a ConditionalAuthenticationTokenInterceptor built by
 * NidModule2.provideBestEffortTokenInterceptor from a NidAuthManager. get() resolves the manager
 * when called and routes it through provideGoService, whose null check turns a null interceptor
 * into a NullPointerException.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.util.auth.ConditionalAuthenticationTokenInterceptor;
import net.brasaro.identity.nid.core.NidAuthManager;

public final class GoServiceFactory implements Factory<ConditionalAuthenticationTokenInterceptor> {
    private final NidModule2 module;

    private final Provider<NidAuthManager> nidCore;

    public GoServiceFactory(NidModule2 module, Provider<NidAuthManager> nidCore) {
        this.module = module;
        this.nidCore = nidCore;
    }

    @Override
    public ConditionalAuthenticationTokenInterceptor get() {
        return provideGoService(module, nidCore.get());
    }

    /**
     * create and the constructor are interchangeable. Neither checks its arguments, so a null
     * provider only fails at the first get().
     */
    public static GoServiceFactory create(NidModule2 module, Provider<NidAuthManager> nidCore) {
        return new GoServiceFactory(module, nidCore);
    }

    public static ConditionalAuthenticationTokenInterceptor provideGoService(NidModule2 instance,
            NidAuthManager nidCore) {
        return Preconditions.checkNotNullFromProvides(instance.provideBestEffortTokenInterceptor(nidCore));
    }
}
