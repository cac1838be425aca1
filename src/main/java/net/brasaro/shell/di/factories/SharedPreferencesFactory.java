/*
 * Supplies SharedPreferences through StartupModule.provideFirstTimePreferences, using a Context
 * taken from its provider on each get(). The static provideSharedPreferences makes the module call
 * and turns a null result into NullPointerException, so the preferences it returns are never null.
 */
package net.brasaro.shell.di.factories;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final StartupModule module;
    private final Provider<Context> contextProvider;

    public SharedPreferencesFactory(StartupModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SharedPreferencesFactory create(StartupModule module, Provider<Context> contextProvider) {
        return new SharedPreferencesFactory(module, contextProvider);
    }

    /**
     * Separate from DefaultPreferencesFactory, which obtains SharedPreferences from
     * AppModule.provideAppVersionPreferences instead.
     */
    public static SharedPreferences provideSharedPreferences(StartupModule module, Context context) {
        SharedPreferences preferences = module.provideFirstTimePreferences(context);
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module, contextProvider.get());
    }
}
