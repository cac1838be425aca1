/*
 * Provides a second SharedPreferences binding, created by the ACGComponent's
 * provideACGTweakPreferences from a Context. ACGSharedPreferencesFactory yields the same type from
 * provideACGSharedPreferences.
 */
package net.brasaro.shell.acg.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ACGTweakPreferencesFactory implements Factory<SharedPreferences> {
    private final ACGComponent module;
    private final Provider<Context> contextProvider;

    public ACGTweakPreferencesFactory(ACGComponent module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ACGTweakPreferencesFactory create(ACGComponent module, Provider<Context> contextProvider) {
        return new ACGTweakPreferencesFactory(module, contextProvider);
    }

    /**
     * Throws NullPointerException on a null module result instead of returning it.
     */
    public static SharedPreferences provideACGTweakPreferences(ACGComponent module, Context context) {
        return (SharedPreferences) Preconditions.checkNotNullFromProvides(module.provideACGTweakPreferences(context));
    }

    @Override // javax.inject.Provider
    public SharedPreferences get() {
        // Looks up the Context and calls the module anew on every invocation.
        return provideACGTweakPreferences(this.module, this.contextProvider.get());
    }
}
