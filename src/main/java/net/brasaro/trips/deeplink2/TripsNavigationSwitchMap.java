package net.brasaro.trips.deeplink2;

import net.brasaro.shell.navigation.param.trips.TripsPageType;

/**
 * Switch table mapping each {@link TripsPageType} ordinal to its case index.
 */
public final class TripsNavigationSwitchMap {

    /**
     * One slot per TripsPageType ordinal. Only the four page types below get a non-zero index; any
     * other constant reads as 0.
     */
    public static final int[] caseIndexByOrdinal = new int[TripsPageType.values().length];

    static {
        // Case indexes start at 1 because 0 is the default for unmapped ordinals.
        caseIndexByOrdinal[TripsPageType.TRIP_DETAIL.ordinal()] = 1;
        caseIndexByOrdinal[TripsPageType.TRIP_DETAIL_HELP_CENTRE.ordinal()] = 2;
        caseIndexByOrdinal[TripsPageType.TRIP_DETAIL_BOOKING_DETAILS.ordinal()] = 3;
        caseIndexByOrdinal[TripsPageType.TRIP_BOOKING_DETAILS_CHECK_IN_DETAILS.ordinal()] = 4;
    }

}
