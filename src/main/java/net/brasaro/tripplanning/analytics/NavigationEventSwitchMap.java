/*
 * Gives three LogContext ordinals case numbers: COMBINED_SEARCH 1, COMBINED_RESULTS 2,
 * COMPARE_FLIGHTS 3. Any other constant reads the array default 0, which matches none of those
 * numbers.
 */
package net.brasaro.tripplanning.analytics;

import net.brasaro.tripplanning.entity.navigation.LogContext;

// Ordinal-to-case table for a switch over LogContext.
public final class NavigationEventSwitchMap {
    /**
     * Sized from values().length, so every LogContext ordinal is a valid index.
     */
    public static final int[] $SwitchMap$net$skyscanner$tripplanning$entity$navigation$TripPlannerScreenType = new int[LogContext.values().length];

    static {
        $SwitchMap$net$skyscanner$tripplanning$entity$navigation$TripPlannerScreenType[LogContext.COMBINED_SEARCH.ordinal()] = 1;
        $SwitchMap$net$skyscanner$tripplanning$entity$navigation$TripPlannerScreenType[LogContext.COMBINED_RESULTS.ordinal()] = 2;
        $SwitchMap$net$skyscanner$tripplanning$entity$navigation$TripPlannerScreenType[LogContext.COMPARE_FLIGHTS.ordinal()] = 3;
    }
}
