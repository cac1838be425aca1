/*
 * Numbers LocationCallback2.LocationError constants for a switch: PERMISSION_DENIED 1,
 * SHOULD_SHOW_PERMISSION_RATIONALE 2, FAILED_TO_LOAD_LOCATION 3. Any constant not set here keeps 0
 * and so matches none of those cases.
 */
package net.brasaro.tripplanning.originselection.logging;

import net.brasaro.tripplanning.di.destination.LocationCallback2;

// Ordinal-to-case table for a switch over LocationCallback2.LocationError.
public final class LocationErrorSwitchMap {
    /**
     * Length comes from LocationError.values(), so any LocationError ordinal indexes within
     * bounds.
     */
    public static final int[] $SwitchMap$net$skyscanner$tripplanning$feature$location$error$LocationErrorStatus = new int[LocationCallback2.LocationError.values().length];

    static {
        $SwitchMap$net$skyscanner$tripplanning$feature$location$error$LocationErrorStatus[LocationCallback2.LocationError.PERMISSION_DENIED.ordinal()] = 1;
        $SwitchMap$net$skyscanner$tripplanning$feature$location$error$LocationErrorStatus[LocationCallback2.LocationError.SHOULD_SHOW_PERMISSION_RATIONALE.ordinal()] = 2;
        $SwitchMap$net$skyscanner$tripplanning$feature$location$error$LocationErrorStatus[LocationCallback2.LocationError.FAILED_TO_LOAD_LOCATION.ordinal()] = 3;
    }
}
