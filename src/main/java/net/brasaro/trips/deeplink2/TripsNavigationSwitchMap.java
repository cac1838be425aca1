package net.brasaro.trips.deeplink2;

import net.brasaro.shell.navigation.param.trips.TripDeepLinkLandingPage;

/**
 * Switch table mapping each {@link TripDeepLinkLandingPage} ordinal to its case index.
 */
public final class TripsNavigationSwitchMap {

    /**
     * One slot per TripDeepLinkLandingPage ordinal. Only the four page types below get a non-zero index; any
     * other constant reads as 0.
     */
    public static final int[] caseIndexByOrdinal = new int[TripDeepLinkLandingPage.values().length];

    static {
        // Case indexes start at 1 because 0 is the default for unmapped ordinals.
        caseIndexByOrdinal[TripDeepLinkLandingPage.TRIP_DETAIL.ordinal()] = 1;
        caseIndexByOrdinal[TripDeepLinkLandingPage.TRIP_DETAIL_HELP_CENTRE.ordinal()] = 2;
        caseIndexByOrdinal[TripDeepLinkLandingPage.TRIP_DETAIL_BOOKING_DETAILS.ordinal()] = 3;
        caseIndexByOrdinal[TripDeepLinkLandingPage.TRIP_BOOKING_DETAILS_CHECK_IN_DETAILS.ordinal()] = 4;
    }

}
