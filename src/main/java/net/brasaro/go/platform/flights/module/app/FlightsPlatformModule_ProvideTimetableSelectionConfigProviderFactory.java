/*
 * Dagger factory for the TimetableSelectionConfigProvider that FlightsPlatformModule supplies.
 * get() calls the static provide method with the stored module, and that method asks the module
 * for the value. checkNotNullFromProvides then throws a NullPointerException if the module returns
 * null, so an injected provider is never null.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;

public final class FlightsPlatformModule_ProvideTimetableSelectionConfigProviderFactory implements Factory<TimetableSelectionConfigProvider> {
    private final FlightsPlatformModule module;

    public FlightsPlatformModule_ProvideTimetableSelectionConfigProviderFactory(FlightsPlatformModule flightsPlatformModule) {
        this.module = flightsPlatformModule;
    }

    public static FlightsPlatformModule_ProvideTimetableSelectionConfigProviderFactory create(FlightsPlatformModule flightsPlatformModule) {
        return new FlightsPlatformModule_ProvideTimetableSelectionConfigProviderFactory(flightsPlatformModule);
    }

    public static TimetableSelectionConfigProvider provideTimetableSelectionConfigProvider(FlightsPlatformModule flightsPlatformModule) {
        // The static form lets a caller that already has the module get the value without building
        // a factory. It keeps no cached value, so each call asks the module again.
        return (TimetableSelectionConfigProvider) Preconditions.checkNotNullFromProvides(flightsPlatformModule.provideTimetableSelectionConfigProvider());
    }

    @Override
    public TimetableSelectionConfigProvider get() {
        return provideTimetableSelectionConfigProvider(this.module);
    }
}
