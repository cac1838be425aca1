/*
 * Enumerates help features, each carrying a camel-case string distinct from its constant name.
 */
package net.brasaro.inappcare.contract

enum class HelpFeature(val value: String) {
    TRIP_DETAIL_GET_HELP("TripDetailGetHelp"),
    TRIP_BOOKING_DETAIL_GET_HELP("TripBookingDetailGetHelp"),
    DEEP_LINK_TRIP_DETAIL_HELP_CENTRE("DeepLinkTripDetailHelpCentre")
}
