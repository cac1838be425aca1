/*
 * Provides a SharedPreferences instance that the ACGComponent's provideACGSharedPreferences
 * creates from a Context. ACGTweakPreferencesFactory returns the same type but calls
 * provideACGTweakPreferences instead.
 */
package net.brasaro.shell.acg.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ACGSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final ACGComponent module;
    private final Provider<Context> contextProvider;

    public ACGSharedPreferencesFactory(ACGComponent module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ACGSharedPreferencesFactory create(ACGComponent module, Provider<Context> contextProvider) {
        return new ACGSharedPreferencesFactory(module, contextProvider);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static SharedPreferences provideACGSharedPreferences(ACGComponent module, Context context) {
        return (SharedPreferences) Preconditions.checkNotNullFromProvides(module.provideACGSharedPreferences(context));
    }

    @Override // javax.inject.Provider
    public SharedPreferences get() {
        // Resolves the Context on every call and caches nothing here.
        return provideACGSharedPreferences(this.module, this.contextProvider.get());
    }
}
