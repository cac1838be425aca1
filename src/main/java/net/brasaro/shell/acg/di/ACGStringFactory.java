/*
 * Supplies a String that the ACGComponent derives from a Context. ACGTweakRepositoryFactory takes
 * a Provider<String> named configName, which is the type this factory produces.
 */
package net.brasaro.shell.acg.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ACGStringFactory implements Factory<String> {
    private final ACGComponent module;
    private final Provider<Context> contextProvider;

    public ACGStringFactory(ACGComponent module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ACGStringFactory create(ACGComponent module, Provider<Context> contextProvider) {
        return new ACGStringFactory(module, contextProvider);
    }

    /**
     * The result is never null: a null from provideACGString throws NullPointerException rather
     * than being injected.
     */
    public static String provideACGString(ACGComponent module, Context context) {
        return (String) Preconditions.checkNotNullFromProvides(module.provideACGString(context));
    }

    @Override // javax.inject.Provider
    public String get() {
        // Derives the string again each time get() runs.
        return provideACGString(this.module, this.contextProvider.get());
    }
}
