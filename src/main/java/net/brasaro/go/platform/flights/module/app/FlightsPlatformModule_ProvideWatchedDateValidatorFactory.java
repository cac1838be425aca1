/*
 * Supplies a WatchedFlightsDateValidator by calling
 * FlightsPlatformModule.provideWatchedDateValidator. That method takes no arguments, so the module
 * reference is this factory's only state. Each get() call invokes the module method again.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.datahandler.watchedflights.validator.WatchedFlightsDateValidator;

public final class FlightsPlatformModule_ProvideWatchedDateValidatorFactory implements Factory<WatchedFlightsDateValidator> {
    private final FlightsPlatformModule module;

    public FlightsPlatformModule_ProvideWatchedDateValidatorFactory(
            FlightsPlatformModule module) {
        this.module = module;
    }

    @Override
    public WatchedFlightsDateValidator get() {
        return provideWatchedDateValidator(this.module);
    }

    public static FlightsPlatformModule_ProvideWatchedDateValidatorFactory create(
            FlightsPlatformModule module) {
        return new FlightsPlatformModule_ProvideWatchedDateValidatorFactory(module);
    }

    /**
     * Throws a NullPointerException with the message below when the module returns null, so get()
     * never yields null.
     */
    public static WatchedFlightsDateValidator provideWatchedDateValidator(
            FlightsPlatformModule instance) {
        return Preconditions.checkNotNull(
                instance.provideWatchedDateValidator(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
