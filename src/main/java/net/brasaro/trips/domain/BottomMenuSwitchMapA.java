/*
 * Maps each TripsDetailsBottomMenuNavigationParam.Origin ordinal to a case number:
 * SAVED_FLIGHT_BOOKING_DETAILS gives 1, SAVED_HOTEL_BOOKING_DETAILS 2, SAVED_FLIGHT_SEARCH_RESULTS
 * 3 and MOVE_ITEM 4, and any other origin reads as 0.
 */
package net.brasaro.trips.domain;

import net.brasaro.trips.navigation.TripsDetailsBottomMenuNavigationParam;

/**
 * Ordinal lookup table used when switching over {@link TripsDetailsBottomMenuNavigationParam.Origin}.
 */
public final class BottomMenuSwitchMapA {
    /**
     * Sized by values(), so every origin's ordinal is in range; the case numbers come from the
     * assignments below.
     */
    public static final int[] $SwitchMap$net$skyscanner$trips$navigation$TripsDetailsBottomMenuNavigationParam$c = new int[TripsDetailsBottomMenuNavigationParam.Origin.values().length];

    static {
        // The order here differs from BottomMenuSwitchMapB, where SAVED_FLIGHT_SEARCH_RESULTS is 2
        // and SAVED_HOTEL_BOOKING_DETAILS is 3, so the two arrays are not interchangeable.
        $SwitchMap$net$skyscanner$trips$navigation$TripsDetailsBottomMenuNavigationParam$c[TripsDetailsBottomMenuNavigationParam.Origin.SAVED_FLIGHT_BOOKING_DETAILS.ordinal()] = 1;
        $SwitchMap$net$skyscanner$trips$navigation$TripsDetailsBottomMenuNavigationParam$c[TripsDetailsBottomMenuNavigationParam.Origin.SAVED_HOTEL_BOOKING_DETAILS.ordinal()] = 2;
        $SwitchMap$net$skyscanner$trips$navigation$TripsDetailsBottomMenuNavigationParam$c[TripsDetailsBottomMenuNavigationParam.Origin.SAVED_FLIGHT_SEARCH_RESULTS.ordinal()] = 3;
        $SwitchMap$net$skyscanner$trips$navigation$TripsDetailsBottomMenuNavigationParam$c[TripsDetailsBottomMenuNavigationParam.Origin.MOVE_ITEM.ordinal()] = 4;
    }
}
