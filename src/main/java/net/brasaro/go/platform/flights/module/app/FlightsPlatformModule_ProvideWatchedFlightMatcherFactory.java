/*
 * Supplies a WatchedFlightMatcher by calling FlightsPlatformModule.provideWatchedFlightMatcher,
 * which takes no arguments. Each get() call asks the module again, and a null result raises a
 * NullPointerException.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.datahandler.watchedflights.matcher.WatchedFlightMatcher;

public final class FlightsPlatformModule_ProvideWatchedFlightMatcherFactory implements Factory<WatchedFlightMatcher> {
    private final FlightsPlatformModule module;

    public FlightsPlatformModule_ProvideWatchedFlightMatcherFactory(
            FlightsPlatformModule module) {
        this.module = module;
    }

    @Override
    public WatchedFlightMatcher get() {
        return provideWatchedFlightMatcher(this.module);
    }

    public static FlightsPlatformModule_ProvideWatchedFlightMatcherFactory create(
            FlightsPlatformModule module) {
        return new FlightsPlatformModule_ProvideWatchedFlightMatcherFactory(module);
    }

    /**
     * A static path that needs only the module. Its null check is also what get() relies on.
     */
    public static WatchedFlightMatcher provideWatchedFlightMatcher(
            FlightsPlatformModule instance) {
        return Preconditions.checkNotNull(
                instance.provideWatchedFlightMatcher(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
