/*
 * Supplies a SplashFinisher from DeeplinkModule's createDeeplinkResolver, which takes no other
 * dependencies. get delegates to the static proxy, which also rejects a null result.
 */
package net.brasaro.app.di.deeplinking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.deeplink.deferred.SplashFinisher;

public final class DeeplinkRouterFactory implements Factory<SplashFinisher> {
    private final DeeplinkModule module;

    public DeeplinkRouterFactory(DeeplinkModule deeplinkModule) {
        this.module = deeplinkModule;
    }

    public static DeeplinkRouterFactory create(DeeplinkModule deeplinkModule) {
        return new DeeplinkRouterFactory(deeplinkModule);
    }

    public static SplashFinisher proxyProvideDeeplinkRouter(DeeplinkModule deeplinkModule) {
        SplashFinisher splashFinisher = deeplinkModule.createDeeplinkResolver();
        // A null from the module throws NullPointerException here instead of being injected.
        Preconditions.checkNotNullFromProvides(splashFinisher);
        return splashFinisher;
    }

    @Override // javax.inject.Provider
    public SplashFinisher get() {
        return proxyProvideDeeplinkRouter(this.module);
    }
}
