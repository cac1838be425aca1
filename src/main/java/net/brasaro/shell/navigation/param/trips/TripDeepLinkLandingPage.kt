package net.brasaro.shell.navigation.param.trips

/**
 * Constants are parcelled by name, so renaming one breaks parcels written with the old name.
 */
enum class TripDeepLinkLandingPage {
    UNKNOWN,
    TRIP_DETAIL,
    TRIP_DETAIL_HELP_CENTRE,
    TRIP_DETAIL_BOOKING_DETAILS,
    HELP_CENTRE,
    BOOKING_DETAILS,
    TRIP_BOOKING_DETAILS_CHECK_IN_DETAILS,
    GET_HELP,
    GET_HELP_FROM_APP,
    GET_TRAVEL_RECORD_FAIL,
    RATE_TRIP,
    TRIP_DETAIL_CHAT,
}
