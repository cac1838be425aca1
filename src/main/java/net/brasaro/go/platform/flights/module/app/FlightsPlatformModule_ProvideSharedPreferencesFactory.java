package net.brasaro.go.platform.flights.module.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.configuration.RecentPlacesConfiguration;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;

public final class FlightsPlatformModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final FlightsPlatformModule module;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;
    /**
     * Supplies the RecentPlacesConfiguration that the module receives, along with the context and
     * the preferences provider, when it builds the SharedPreferences.
     */
    private final Provider<RecentPlacesConfiguration> recentPlacesConfigurationProvider;

    /**
     * Stores the three Providers without calling them, so no dependency is resolved until get().
     */
    public FlightsPlatformModule_ProvideSharedPreferencesFactory(FlightsPlatformModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider, Provider<RecentPlacesConfiguration> recentPlacesConfigurationProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.recentPlacesConfigurationProvider = recentPlacesConfigurationProvider;
    }

    @Override
    public SharedPreferences get() {
        // Resolves the context, then the preferences provider, then the configuration on every
        // call. An exception from any Provider stops the later ones from running, and the module
        // is then never called.
        return provideSharedPreferences(this.module, this.contextProvider.get(), this.sharedPreferencesProvider.get(), this.recentPlacesConfigurationProvider.get());
    }

    public static FlightsPlatformModule_ProvideSharedPreferencesFactory create(FlightsPlatformModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider, Provider<RecentPlacesConfiguration> recentPlacesConfigurationProvider) {
        return new FlightsPlatformModule_ProvideSharedPreferencesFactory(module, contextProvider, sharedPreferencesProvider, recentPlacesConfigurationProvider);
    }

    /**
     * Static route for callers that already hold all three dependencies; the module receives them
     * in this same order.
     */
    public static SharedPreferences provideSharedPreferences(FlightsPlatformModule instance, Context context, SharedPreferencesProvider sharedPreferencesProvider, RecentPlacesConfiguration recentPlacesConfiguration) {
        SharedPreferences preferences = instance.provideSharedPreferences(context, sharedPreferencesProvider, recentPlacesConfiguration);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(preferences);
        return preferences;
    }
}
