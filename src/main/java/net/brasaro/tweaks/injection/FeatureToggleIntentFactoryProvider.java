/*
 * Binds a two-argument function that turns a Context and an untyped Object into an Intent. The
 * function comes from the module, which needs no other dependencies. get() delegates to
 * provideFeatureToggleIntentFactory, which null-checks what the module returns.
 */
package net.brasaro.tweaks.injection;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function2;

public final class FeatureToggleIntentFactoryProvider implements dagger.internal.Factory<Function2<Context, Object, Intent>> {
    private final TweaksModule module;

    public FeatureToggleIntentFactoryProvider(TweaksModule tweaksModule) {
        this.module = tweaksModule;
    }

    public static FeatureToggleIntentFactoryProvider create(TweaksModule tweaksModule) {
        return new FeatureToggleIntentFactoryProvider(tweaksModule);
    }

    /**
     * The second parameter is typed Object, so callers may pass any value. How it is used is
     * decided by the function the module returns.
     */
    public static Function2<Context, Object, Intent> provideFeatureToggleIntentFactory(TweaksModule tweaksModule) {
        Function2<Context, Object, Intent> provideFeatureToggleIntentFactory = tweaksModule.provideFeatureToggleIntentFactory();
        dagger.internal.Preconditions.checkNotNullFromProvides(provideFeatureToggleIntentFactory);
        return provideFeatureToggleIntentFactory;
    }

    @Override // javax.inject.Provider
    public Function2<Context, Object, Intent> get() {
        return provideFeatureToggleIntentFactory(this.module);
    }
}
