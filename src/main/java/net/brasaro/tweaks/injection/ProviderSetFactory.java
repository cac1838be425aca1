/*
 * Builds the ProviderSet by passing a Context and a set of ConfigStep instances to the module's
 * provideTweaksHandler. get() resolves both providers on each call, and provideProviderSet
 * null-checks the module's result before returning it.
 */
package net.brasaro.tweaks.injection;

import android.content.Context;

import java.util.Set;

import javax.inject.Provider;

import net.brasaro.go.featuretoggle2.ProviderSet;
import net.brasaro.shell.config.step.ConfigStep;

public final class ProviderSetFactory implements dagger.internal.Factory<ProviderSet> {
    private final TweaksModule module;

    private final Provider<Context> context;

    /**
     * Supplies the whole Set<ConfigStep> in one call; the set is passed to the module exactly as
     * resolved, including when it is empty.
     */
    private final Provider<Set<ConfigStep>> steps;

    public ProviderSetFactory(TweaksModule tweaksModule, Provider<Context> provider, Provider<Set<ConfigStep>> provider2) {
        this.module = tweaksModule;
        this.context = provider;
        this.steps = provider2;
    }

    public static ProviderSetFactory create(TweaksModule tweaksModule, Provider<Context> provider, Provider<Set<ConfigStep>> provider2) {
        return new ProviderSetFactory(tweaksModule, provider, provider2);
    }

    public static ProviderSet provideProviderSet(TweaksModule tweaksModule, Context context, Set<ConfigStep> set) {
        // The module method named for a tweaks handler is the one that returns the ProviderSet.
        ProviderSet provideTweaksHandler = tweaksModule.provideTweaksHandler(context, set);
        dagger.internal.Preconditions.checkNotNullFromProvides(provideTweaksHandler);
        return provideTweaksHandler;
    }

    @Override // javax.inject.Provider
    public ProviderSet get() {
        return provideProviderSet(this.module, this.context.get(), this.steps.get());
    }
}
