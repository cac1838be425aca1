package net.brasaro.tripplanning.analytics;

import net.brasaro.tripplanning.entity.navigation.TripPlannerScreenType;

// Ordinal-to-case table for a switch over TripPlannerScreenType.
public final class NavigationEventSwitchMap {
    /**
     * Indexed by ordinal(). COMBINED_SEARCH is 1, COMBINED_RESULTS 2, COMPARE_FLIGHTS 3. Any
     * unlisted constant keeps 0 and matches no case.
     */
    public static final int[] $SwitchMap$net$skyscanner$tripplanning$entity$navigation$TripPlannerScreenType = new int[TripPlannerScreenType.values().length];

    static {
        $SwitchMap$net$skyscanner$tripplanning$entity$navigation$TripPlannerScreenType[TripPlannerScreenType.COMBINED_SEARCH.ordinal()] = 1;
        $SwitchMap$net$skyscanner$tripplanning$entity$navigation$TripPlannerScreenType[TripPlannerScreenType.COMBINED_RESULTS.ordinal()] = 2;
        $SwitchMap$net$skyscanner$tripplanning$entity$navigation$TripPlannerScreenType[TripPlannerScreenType.COMPARE_FLIGHTS.ordinal()] = 3;
    }
}
