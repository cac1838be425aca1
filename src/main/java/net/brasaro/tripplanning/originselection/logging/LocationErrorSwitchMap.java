package net.brasaro.tripplanning.originselection.logging;

import net.brasaro.tripplanning.feature.location.error.LocationErrorStatus;

// Ordinal-to-case table for a switch over LocationErrorStatus.
public final class LocationErrorSwitchMap {
    /**
     * Indexed by ordinal(). PERMISSION_DENIED is 1, SHOULD_SHOW_PERMISSION_RATIONALE 2,
     * FAILED_TO_LOAD_LOCATION 3. Any other status keeps 0 and matches no case.
     */
    public static final int[] $SwitchMap$net$skyscanner$tripplanning$feature$location$error$LocationErrorStatus = new int[LocationErrorStatus.values().length];

    static {
        $SwitchMap$net$skyscanner$tripplanning$feature$location$error$LocationErrorStatus[LocationErrorStatus.PERMISSION_DENIED.ordinal()] = 1;
        $SwitchMap$net$skyscanner$tripplanning$feature$location$error$LocationErrorStatus[LocationErrorStatus.SHOULD_SHOW_PERMISSION_RATIONALE.ordinal()] = 2;
        $SwitchMap$net$skyscanner$tripplanning$feature$location$error$LocationErrorStatus[LocationErrorStatus.FAILED_TO_LOAD_LOCATION.ordinal()] = 3;
    }
}
