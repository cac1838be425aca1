/*
 * Supplies the WatchedFlightsConfiguration by calling
 * FlightsPlatformModule.provideWatchedFlightsConfiguration, which needs no dependencies. Each
 * get() call asks the module again. The string storage factory consumes this configuration through
 * a provider.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.configuration.WatchedFlightsConfiguration;

public final class FlightsPlatformModule_ProvideWatchedFlightsConfigurationFactory implements Factory<WatchedFlightsConfiguration> {
    private final FlightsPlatformModule module;

    public FlightsPlatformModule_ProvideWatchedFlightsConfigurationFactory(
            FlightsPlatformModule module) {
        this.module = module;
    }

    @Override
    public WatchedFlightsConfiguration get() {
        return provideWatchedFlightsConfiguration(this.module);
    }

    public static FlightsPlatformModule_ProvideWatchedFlightsConfigurationFactory create(
            FlightsPlatformModule module) {
        return new FlightsPlatformModule_ProvideWatchedFlightsConfigurationFactory(module);
    }

    /**
     * Throws a NullPointerException carrying the message below when the module returns null.
     * Otherwise it returns that configuration unchanged.
     */
    public static WatchedFlightsConfiguration provideWatchedFlightsConfiguration(
            FlightsPlatformModule instance) {
        return Preconditions.checkNotNull(
                instance.provideWatchedFlightsConfiguration(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
