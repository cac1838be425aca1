/*
 * Supplies a Storage<String> by calling FlightsPlatformModule.provideOriginStringStorage with a
 * SharedPreferences and a RecentPlacesConfiguration. Both inputs are held as Providers and
 * resolved only when get() runs. get() forwards the resolved values to the static method, which
 * calls the module and throws if it returns null. The binding is typed by the generic
 * Storage<String>, and no instance is retained here.
 */
package net.brasaro.go.platform.flights.module.app;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.configuration.RecentPlacesConfiguration;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class FlightsPlatformModule_ProvideOriginStringStorageFactory implements Factory<Storage<String>> {
    private final FlightsPlatformModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<RecentPlacesConfiguration> recentPlacesConfigurationProvider;

    public FlightsPlatformModule_ProvideOriginStringStorageFactory(FlightsPlatformModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RecentPlacesConfiguration> recentPlacesConfigurationProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.recentPlacesConfigurationProvider = recentPlacesConfigurationProvider;
    }

    public static FlightsPlatformModule_ProvideOriginStringStorageFactory create(FlightsPlatformModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RecentPlacesConfiguration> recentPlacesConfigurationProvider) {
        return new FlightsPlatformModule_ProvideOriginStringStorageFactory(module, sharedPreferencesProvider, recentPlacesConfigurationProvider);
    }

    /**
     * SharedPreferences comes first and RecentPlacesConfiguration second, matching the module
     * method.
     */
    public static Storage<String> provideOriginStringStorage(FlightsPlatformModule module, SharedPreferences sharedPreferences, RecentPlacesConfiguration recentPlacesConfiguration) {
        Storage<String> storage = module.provideOriginStringStorage(sharedPreferences, recentPlacesConfiguration);
        // Rejects a null Storage with NullPointerException, so consumers always get an object.
        Preconditions.checkNotNullFromProvides(storage);
        return storage;
    }

    @Override
    public Storage<String> get() {
        // The SharedPreferences Provider is queried before the configuration Provider. Both are
        // queried again on each call.
        return provideOriginStringStorage(module, sharedPreferencesProvider.get(), recentPlacesConfigurationProvider.get());
    }
}
