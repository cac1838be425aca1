/*
 * Sort options for a result list, each carrying the name reported to analytics. getSortTypes picks
 * the subset for a trip type: one-way gets five options, return gets all seven, and multi-city
 * gets only price and duration.
 */
package net.brasaro.go.dayview.pojo.enums;

import net.brasaro.go.platform.flights.parameter.TripType;

public enum SortType {
    PRICE("Price"),
    DURATION("Duration"),
    RATING("Rating"),
    OUTBOUND_DEPARTURE("OutboundDepartureTime"),
    OUTBOUND_ARRIVAL("OutboundArrivalTime"),
    INBOUND_DEPARTURE("InboundDepartureTime"),
    INBOUND_ARRIVAL("InboundArrivalTime");

    String analyticsName;

    SortType(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    public String getAnalyticsName() {
        return analyticsName;
    }

    public static SortType[] getSortTypes(TripType tripType) {
        // A missing trip type falls back to the one-way set instead of failing.
        if (tripType == null) {
            return getOnewaySortTypes();
        }

        switch (tripType) {
            case ONE_WAY:
                return getOnewaySortTypes();
            case RETURN:
                return getReturnSortTypes();
            case MULTI_CITY:
                return getMulticitySortTypes();
        }

        // Reached for any trip type outside the three handled cases, and the caller then receives
        // null.
        return null;
    }

    private static SortType[] getOnewaySortTypes() {
        return new SortType[]{PRICE, DURATION, RATING, OUTBOUND_ARRIVAL, OUTBOUND_DEPARTURE};
    }

    private static SortType[] getReturnSortTypes() {
        // values() returns every constant in declaration order, so this set always matches the
        // full enum.
        return values();
    }

    private static SortType[] getMulticitySortTypes() {
        return new SortType[]{PRICE, DURATION};
    }
}
