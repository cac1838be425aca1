/*
 * Holds two ordinal-indexed tables over the same three LogContext constants, each with its own
 * case numbering, so two switches can each look up their own order. Unlisted constants read 0 in
 * both tables.
 */
package net.brasaro.tripplanning.analytics;

import net.brasaro.tripplanning.entity.navigation.LogContext;

// Ordinal-to-case tables for switches over LogContext.
public final class NavigationSwitchMap {
    public static final int[] $SwitchMap$net$skyscanner$tripplanning$entity$navigation$TripPlannerScreenType = new int[LogContext.values().length];
    /**
     * Blank final, assigned once inside the static block after the first table is filled.
     */
    public static final int[] $SwitchMap$net$skyscanner$tripplanning$entity$navigation$TripPlannerScreenType$;

    static {
        // The three constants are read into locals once and reused to fill both tables.
        LogContext compareFlights = LogContext.COMPARE_FLIGHTS;
        // First numbering: COMPARE_FLIGHTS 1, COMBINED_SEARCH 2, COMBINED_RESULTS 3.
        $SwitchMap$net$skyscanner$tripplanning$entity$navigation$TripPlannerScreenType[compareFlights.ordinal()] = 1;
        LogContext combinedSearch = LogContext.COMBINED_SEARCH;
        $SwitchMap$net$skyscanner$tripplanning$entity$navigation$TripPlannerScreenType[combinedSearch.ordinal()] = 2;
        LogContext combinedResults = LogContext.COMBINED_RESULTS;
        $SwitchMap$net$skyscanner$tripplanning$entity$navigation$TripPlannerScreenType[combinedResults.ordinal()] = 3;
        // The second numbering differs: COMBINED_SEARCH 1, COMBINED_RESULTS 2, COMPARE_FLIGHTS 3.
        // For example, COMPARE_FLIGHTS reads 1 in the first table but 3 here, so a switch must
        // read the table that matches its case order.
        $SwitchMap$net$skyscanner$tripplanning$entity$navigation$TripPlannerScreenType$ = new int[LogContext.values().length];
        $SwitchMap$net$skyscanner$tripplanning$entity$navigation$TripPlannerScreenType$[combinedSearch.ordinal()] = 1;
        $SwitchMap$net$skyscanner$tripplanning$entity$navigation$TripPlannerScreenType$[combinedResults.ordinal()] = 2;
        $SwitchMap$net$skyscanner$tripplanning$entity$navigation$TripPlannerScreenType$[compareFlights.ordinal()] = 3;
    }
}
