/*
 * Dagger factory that hands out the SharedPreferences the calendar module provides for a context.
 * It fetches the context from its provider and calls the module on every get, and this class
 * caches nothing.
 */
package net.brasaro.go.platform.flights.module.search;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the calendar's hint preferences, which the module opens from the context.
 */
public final class CalendarModule_ProvideShredPrefFactory implements Factory<SharedPreferences> {
    private final CalendarModule module;
    private final Provider<Context> contextProvider;

    public CalendarModule_ProvideShredPrefFactory(CalendarModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideShredPref(module, contextProvider.get());
    }

    public static CalendarModule_ProvideShredPrefFactory create(CalendarModule module, Provider<Context> contextProvider) {
        return new CalendarModule_ProvideShredPrefFactory(module, contextProvider);
    }

    public static SharedPreferences provideShredPref(CalendarModule instance, Context context) {
        // Throws NullPointerException with this message if the module returns null, because the
        // provider method is not marked @Nullable.
        return Preconditions.checkNotNull(instance.provideShredPref(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
