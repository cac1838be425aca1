/*
 * Provides a TweakManager that the ACGComponent builds from an Android Context; this is the type
 * ACGDeeplinkHandlerFactory takes lazily.
 */
package net.brasaro.shell.acg.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.step.TweakManager;

public final class ACGConfigStoreFactory implements Factory<TweakManager> {
    private final ACGComponent module;
    private final Provider<Context> contextProvider;

    public ACGConfigStoreFactory(ACGComponent module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ACGConfigStoreFactory create(ACGComponent module, Provider<Context> contextProvider) {
        return new ACGConfigStoreFactory(module, contextProvider);
    }

    /**
     * A null result from provideACGConfigStore raises NullPointerException here.
     */
    public static TweakManager provideACGConfigStore(ACGComponent module, Context context) {
        return (TweakManager) Preconditions.checkNotNullFromProvides(module.provideACGConfigStore(context));
    }

    @Override // javax.inject.Provider
    public TweakManager get() {
        // Each call resolves the Context again and re-invokes the module; this factory keeps
        // nothing between calls.
        return provideACGConfigStore(this.module, this.contextProvider.get());
    }
}
