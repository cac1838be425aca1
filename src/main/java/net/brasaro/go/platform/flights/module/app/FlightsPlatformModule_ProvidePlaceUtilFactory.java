/*
 * Supplies a PlaceUtil to Dagger by calling FlightsPlatformModule.providePlaceUtil, which takes no
 * dependencies, and rejecting a null result.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.flights.dayviewlegacy.contract.PlaceUtil;

public final class FlightsPlatformModule_ProvidePlaceUtilFactory implements Factory<PlaceUtil> {
    private final FlightsPlatformModule module;

    public FlightsPlatformModule_ProvidePlaceUtilFactory(FlightsPlatformModule module) {
        this.module = module;
    }

    @Override
    public PlaceUtil get() {
        // Goes back to the module on each call, so whether callers share one PlaceUtil is decided
        // by the module method and not here.
        return providePlaceUtil(this.module);
    }

    public static FlightsPlatformModule_ProvidePlaceUtilFactory create(FlightsPlatformModule module) {
        return new FlightsPlatformModule_ProvidePlaceUtilFactory(module);
    }

    public static PlaceUtil providePlaceUtil(FlightsPlatformModule instance) {
        PlaceUtil placeUtil = instance.providePlaceUtil();
        // Throws NullPointerException when the module returns null, so consumers never receive
        // null.
        Preconditions.checkNotNullFromProvides(placeUtil);
        return placeUtil;
    }
}
