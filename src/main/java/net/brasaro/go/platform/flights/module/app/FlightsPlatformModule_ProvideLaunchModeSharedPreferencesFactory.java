/*
 * Supplies a SharedPreferences instance by passing a Context to
 * FlightsPlatformModule.provideLaunchModeSharedPreferences. get() resolves the Context from its
 * Provider and calls the static method. That method invokes the module and throws on a null
 * result.
 */
package net.brasaro.go.platform.flights.module.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightsPlatformModule_ProvideLaunchModeSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final FlightsPlatformModule module;
    private final Provider<Context> contextProvider;

    public FlightsPlatformModule_ProvideLaunchModeSharedPreferencesFactory(FlightsPlatformModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static FlightsPlatformModule_ProvideLaunchModeSharedPreferencesFactory create(FlightsPlatformModule module, Provider<Context> contextProvider) {
        return new FlightsPlatformModule_ProvideLaunchModeSharedPreferencesFactory(module, contextProvider);
    }

    /**
     * The module method alone decides which preferences file the Context opens. This method only
     * forwards the Context and checks the result.
     */
    public static SharedPreferences provideLaunchModeSharedPreferences(FlightsPlatformModule module, Context context) {
        SharedPreferences sharedPreferences = module.provideLaunchModeSharedPreferences(context);
        // A null SharedPreferences from the module becomes a NullPointerException here.
        Preconditions.checkNotNullFromProvides(sharedPreferences);
        return sharedPreferences;
    }

    @Override
    public SharedPreferences get() {
        // The Context Provider is queried on every call, and nothing is cached between calls.
        return provideLaunchModeSharedPreferences(module, contextProvider.get());
    }
}
