/*
 * Obtains SharedPreferences from ConfigUpdateModule.provideSharedPreferences using an injected
 * Context. get() and direct callers both go through the static provideSharedPreferences, and every
 * get() asks the Context provider and the module again. AnalyticsStoreFactory takes a Provider of
 * this same SharedPreferences type as one of its inputs.
 */
package net.brasaro.app.application.configupdate;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final ConfigUpdateModule module;
    private final Provider<Context> context;

    public SharedPreferencesFactory(ConfigUpdateModule configUpdateModule, Provider<Context> provider) {
        this.module = configUpdateModule;
        this.context = provider;
    }

    @Override // javax.inject.Provider
    public SharedPreferences get() {
        return provideSharedPreferences(this.module, this.context.get());
    }

    /**
     * Static equivalent of the constructor; it adds no checks.
     */
    public static SharedPreferencesFactory create(ConfigUpdateModule configUpdateModule, Provider<Context> provider) {
        return new SharedPreferencesFactory(configUpdateModule, provider);
    }

    public static SharedPreferences provideSharedPreferences(ConfigUpdateModule configUpdateModule, Context context) {
        SharedPreferences sharedPreferences = configUpdateModule.provideSharedPreferences(context);
        // A null result from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(sharedPreferences);
        return sharedPreferences;
    }
}
