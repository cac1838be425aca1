/*
 * Hands the graph a FlightsPollingCacheFactory by calling the module's flightsPollingCacheFactory
 * on each get(), with Preconditions.checkNotNullFromProvides rejecting a null result. It needs no
 * providers, only the module instance passed to create or the constructor.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.datahandler.general.FlightsPollingCacheFactory;

public final class FlightsPlatformModule_FlightsPollingCacheFactoryFactory implements Factory<FlightsPollingCacheFactory> {
    private final FlightsPlatformModule module;

    public FlightsPlatformModule_FlightsPollingCacheFactoryFactory(FlightsPlatformModule module) {
        this.module = module;
    }

    public static FlightsPollingCacheFactory flightsPollingCacheFactory(FlightsPlatformModule module) {
        return Preconditions.checkNotNullFromProvides(module.flightsPollingCacheFactory());
    }

    @Override
    public FlightsPollingCacheFactory get() {
        // Every call returns a new factory, because the module method constructs one each time.
        return flightsPollingCacheFactory(module);
    }

    public static FlightsPlatformModule_FlightsPollingCacheFactoryFactory create(FlightsPlatformModule module) {
        return new FlightsPlatformModule_FlightsPollingCacheFactoryFactory(module);
    }

}
