/*
 * Maps each TripsDetailsBottomMenuNavigationParam.Origin ordinal to a case number:
 * SAVED_FLIGHT_BOOKING_DETAILS gives 1, SAVED_FLIGHT_SEARCH_RESULTS 2, SAVED_HOTEL_BOOKING_DETAILS
 * 3 and MOVE_ITEM 4, and any other origin reads as 0.
 */
package net.brasaro.trips.domain;

import net.brasaro.trips.navigation.TripsDetailsBottomMenuNavigationParam;

/**
 * Ordinal lookup table used when switching over {@link TripsDetailsBottomMenuNavigationParam.Origin}.
 */
public final class BottomMenuSwitchMapB {
    /**
     * Sized by values(), so any origin's ordinal is a valid index, and unassigned slots stay 0.
     */
    public static final int[] $SwitchMap$net$skyscanner$trips$navigation$TripsDetailsBottomMenuNavigationParam$c = new int[TripsDetailsBottomMenuNavigationParam.Origin.values().length];

    static {
        // Shares its field name with BottomMenuSwitchMapA but swaps the numbers of the hotel
        // booking and flight search origins, so each reader must use the map it was written
        // against.
        $SwitchMap$net$skyscanner$trips$navigation$TripsDetailsBottomMenuNavigationParam$c[TripsDetailsBottomMenuNavigationParam.Origin.SAVED_FLIGHT_BOOKING_DETAILS.ordinal()] = 1;
        $SwitchMap$net$skyscanner$trips$navigation$TripsDetailsBottomMenuNavigationParam$c[TripsDetailsBottomMenuNavigationParam.Origin.SAVED_FLIGHT_SEARCH_RESULTS.ordinal()] = 2;
        $SwitchMap$net$skyscanner$trips$navigation$TripsDetailsBottomMenuNavigationParam$c[TripsDetailsBottomMenuNavigationParam.Origin.SAVED_HOTEL_BOOKING_DETAILS.ordinal()] = 3;
        $SwitchMap$net$skyscanner$trips$navigation$TripsDetailsBottomMenuNavigationParam$c[TripsDetailsBottomMenuNavigationParam.Origin.MOVE_ITEM.ordinal()] = 4;
    }
}
