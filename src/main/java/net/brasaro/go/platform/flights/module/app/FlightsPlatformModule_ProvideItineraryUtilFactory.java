/*
 * Supplies an ItineraryUtil by calling FlightsPlatformModule.provideItineraryUtil, which takes no
 * arguments. The only state is the module reference.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.platform.flights.util.ItineraryUtil;

public final class FlightsPlatformModule_ProvideItineraryUtilFactory implements Factory<ItineraryUtil> {
    private final FlightsPlatformModule module;

    public FlightsPlatformModule_ProvideItineraryUtilFactory(FlightsPlatformModule module) {
        this.module = module;
    }

    public static FlightsPlatformModule_ProvideItineraryUtilFactory create(FlightsPlatformModule module) {
        return new FlightsPlatformModule_ProvideItineraryUtilFactory(module);
    }

    public static ItineraryUtil provideItineraryUtil(FlightsPlatformModule module) {
        ItineraryUtil itineraryUtil = module.provideItineraryUtil();
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(itineraryUtil);
        return itineraryUtil;
    }

    @Override
    public ItineraryUtil get() {
        // Each call reaches the module again. This class holds no cached ItineraryUtil.
        return provideItineraryUtil(module);
    }
}
