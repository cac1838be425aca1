/*
 * Supplies a PassengerConfigurationProvider by delegating to
 * FlightsPlatformModule.provideInitialConfigurationProvider. The constructor or create stores the
 * module and three Providers. Each get() pulls a Context, a SharedPreferencesProvider and a
 * DayViewConfiguration from them and passes them to the static method, which calls the module and
 * rejects a null result. Nothing is kept here, so every get() runs the module method again.
 */
package net.brasaro.go.platform.flights.module.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.configuration.DayViewConfiguration;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;

public final class FlightsPlatformModule_ProvideInitialConfigurationProviderFactory implements Factory<PassengerConfigurationProvider> {
    private final FlightsPlatformModule module;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;
    private final Provider<DayViewConfiguration> configurationProvider;

    public FlightsPlatformModule_ProvideInitialConfigurationProviderFactory(FlightsPlatformModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider, Provider<DayViewConfiguration> configurationProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.configurationProvider = configurationProvider;
    }

    public static FlightsPlatformModule_ProvideInitialConfigurationProviderFactory create(FlightsPlatformModule module, Provider<Context> contextProvider, Provider<SharedPreferencesProvider> sharedPreferencesProvider, Provider<DayViewConfiguration> configurationProvider) {
        return new FlightsPlatformModule_ProvideInitialConfigurationProviderFactory(module, contextProvider, sharedPreferencesProvider, configurationProvider);
    }

    /**
     * Callable without Providers by code that already holds the three values. The values reach the
     * module in the order received.
     */
    public static PassengerConfigurationProvider provideInitialConfigurationProvider(FlightsPlatformModule module, Context context, SharedPreferencesProvider sharedPreferencesProvider, DayViewConfiguration configuration) {
        PassengerConfigurationProvider passengerConfigurationProvider = module.provideInitialConfigurationProvider(context, sharedPreferencesProvider, configuration);
        // Throws NullPointerException if the module method returned null, so get() never hands out
        // null.
        Preconditions.checkNotNullFromProvides(passengerConfigurationProvider);
        return passengerConfigurationProvider;
    }

    @Override
    public PassengerConfigurationProvider get() {
        // Java evaluates arguments left to right, so the Context provider is queried first and the
        // DayViewConfiguration provider last.
        return provideInitialConfigurationProvider(module, contextProvider.get(), sharedPreferencesProvider.get(), configurationProvider.get());
    }
}
