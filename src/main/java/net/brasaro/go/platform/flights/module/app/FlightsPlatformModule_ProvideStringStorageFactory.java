/*
 * Supplies a Storage<String> built by FlightsPlatformModule.provideStringStorage from a Context, a
 * SharedPreferencesProvider and the WatchedFlightsConfiguration. The factory holds only the module
 * and three providers. get() resolves all three again on every call and delegates to the static
 * provideStringStorage, which turns a null result into a NullPointerException.
 */
package net.brasaro.go.platform.flights.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.configuration.WatchedFlightsConfiguration;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class FlightsPlatformModule_ProvideStringStorageFactory implements Factory<Storage<String>> {
    private final FlightsPlatformModule module;

    private final Provider<Context> contextProvider;

    /**
     * This field is a Provider of a SharedPreferencesProvider. get() calls get() on it to obtain
     * the SharedPreferencesProvider object itself, which is what the module method receives.
     */
    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

    private final Provider<WatchedFlightsConfiguration> watchedFlightsConfigurationProvider;

    public FlightsPlatformModule_ProvideStringStorageFactory(
            FlightsPlatformModule module,
            Provider<Context> contextProvider,
            Provider<SharedPreferencesProvider> sharedPreferencesProvider,
            Provider<WatchedFlightsConfiguration> watchedFlightsConfigurationProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.watchedFlightsConfigurationProvider = watchedFlightsConfigurationProvider;
    }

    @Override
    public Storage<String> get() {
        // The providers are queried in argument order: context, then preferences, then
        // configuration. An exception from any one of them stops the later ones, and the module
        // method is then not called.
        return provideStringStorage(
                this.module,
                contextProvider.get(),
                sharedPreferencesProvider.get(),
                watchedFlightsConfigurationProvider.get());
    }

    public static FlightsPlatformModule_ProvideStringStorageFactory create(
            FlightsPlatformModule module,
            Provider<Context> contextProvider,
            Provider<SharedPreferencesProvider> sharedPreferencesProvider,
            Provider<WatchedFlightsConfiguration> watchedFlightsConfigurationProvider) {
        return new FlightsPlatformModule_ProvideStringStorageFactory(
                module, contextProvider, sharedPreferencesProvider, watchedFlightsConfigurationProvider);
    }

    /**
     * Usable without a factory instance when the three values are already at hand. It forwards
     * them in the same order and rejects a null result with the message below.
     */
    public static Storage<String> provideStringStorage(
            FlightsPlatformModule instance,
            Context context,
            SharedPreferencesProvider sharedPreferencesProvider,
            WatchedFlightsConfiguration watchedFlightsConfiguration) {
        return Preconditions.checkNotNull(
                instance.provideStringStorage(
                        context, sharedPreferencesProvider, watchedFlightsConfiguration),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
