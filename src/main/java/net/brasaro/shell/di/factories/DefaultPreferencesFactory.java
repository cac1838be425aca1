/*
 * Provides SharedPreferences from a Context through AppModule.provideAppVersionPreferences. The
 * Context is fetched from its provider on each get(); the static method then obtains the
 * preferences and throws NullPointerException if the module returns null.
 */
package net.brasaro.shell.di.factories;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultPreferencesFactory implements Factory<SharedPreferences> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public DefaultPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DefaultPreferencesFactory create(AppModule module, Provider<Context> contextProvider) {
        return new DefaultPreferencesFactory(module, contextProvider);
    }

    /**
     * SharedPreferencesFactory supplies the same type through a different module method,
     * StartupModule.provideFirstTimePreferences.
     */
    public static SharedPreferences provideDefaultPreferences(AppModule module, Context context) {
        SharedPreferences preferences = module.provideAppVersionPreferences(context);
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }

    @Override
    public SharedPreferences get() {
        return provideDefaultPreferences(module, contextProvider.get());
    }
}
