/*
 * Supplies the Storage<String> for destination data by handing SharedPreferences and a
 * RecentPlacesConfiguration to FlightsPlatformModule.provideDestinationStringStorage. Both inputs
 * are fetched from their providers only when get() runs. The module's result is checked for null
 * before it is returned.
 */
package net.brasaro.go.platform.flights.module.app;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.configuration.RecentPlacesConfiguration;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class FlightsPlatformModule_ProvideDestinationStringStorageFactory implements Factory<Storage<String>> {
    private final FlightsPlatformModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<RecentPlacesConfiguration> recentPlacesConfigurationProvider;

    public FlightsPlatformModule_ProvideDestinationStringStorageFactory(FlightsPlatformModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RecentPlacesConfiguration> recentPlacesConfigurationProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.recentPlacesConfigurationProvider = recentPlacesConfigurationProvider;
    }

    public static FlightsPlatformModule_ProvideDestinationStringStorageFactory create(FlightsPlatformModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RecentPlacesConfiguration> recentPlacesConfigurationProvider) {
        return new FlightsPlatformModule_ProvideDestinationStringStorageFactory(module, sharedPreferencesProvider, recentPlacesConfigurationProvider);
    }

    /**
     * Callable without a factory instance; returns exactly what the module built, or throws a
     * NullPointerException if the module returned null.
     */
    public static Storage<String> provideDestinationStringStorage(FlightsPlatformModule module, SharedPreferences sharedPreferences, RecentPlacesConfiguration recentPlacesConfiguration) {
        Storage<String> provided = module.provideDestinationStringStorage(sharedPreferences, recentPlacesConfiguration);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }

    @Override
    public Storage<String> get() {
        // The result type is the plain Storage<String>, the same type the recent-places factory
        // takes for both destination and origin storage, so the destination role rests on which
        // provider is passed where, not on the type.
        return provideDestinationStringStorage(this.module, this.sharedPreferencesProvider.get(), this.recentPlacesConfigurationProvider.get());
    }
}
