/*
 * Lists the page ids that key the fragment factories. fromBundle reads them back through
 * getSerializable, so renaming a constant breaks saved bundles that hold the old name.
 */
package net.brasaro.shell.navigation.di

enum class FragmentPageId {
    FLIGHTS_DAY_VIEW,
    FLIGHTS_BOOKING,
    EXPLORE_HOME_LEGACY,
    CAR_HIRE_DAY_VIEW,
    CAR_HIRE_DETAIL,
    CAR_HIRE_FILTERS,

    HOME,
    REACT_NATIVE,
    INSPIRATION_FEED,
    TRIPS_ERROR,
    TRIPS_FORCE_UPDATE,
    MORE_FLIGHTS,
    TRIPS,
    TRIP_PLANNING_FLOW,
    NEARBY_MAP,

    SPACE_TRAVEL_SEARCH,
    SPACE_TRAVEL_DETAILS,
    CAN_I_GO_MAP,
    ONBOARDING,
    FLIGHTS_CONFIG,
    HOST_PAGE_SAMPLE,
    FLIGHTS_COMPARE,
    TRAVELLER_STATS,
    HOKKAIDO,
    PROFILE_HOME,
    EXPLORE_HOME,
    BOOKING_HISTORY,
}
