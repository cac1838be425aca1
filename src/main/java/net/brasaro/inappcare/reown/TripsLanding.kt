/*
 * Decides from a trip deep-link landing page whether reown applies and which ReownIntent to use,
 * and maps a booking type string to the contract booking type.
 */
package net.brasaro.inappcare.reown

import net.brasaro.inappcare.analytics.ReownIntent
import net.brasaro.inappcare.contract.BookingType2 as BookingType
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.navigation.param.trips.TripDeepLinkLandingPage

fun isReownEligible(
    acgConfigurationRepository: ACGConfigurationRepository,
    landingPage: TripDeepLinkLandingPage,
    bookingType: BookingType?
) = when (landingPage) {
    // GET_HELP_FROM_APP and GET_TRAVEL_RECORD_FAIL accept any known booking type, while GET_HELP
    // below accepts flights only; for example, HOTEL gives false for GET_HELP.
    TripDeepLinkLandingPage.GET_HELP_FROM_APP -> bookingType != null
    TripDeepLinkLandingPage.GET_HELP -> bookingType == BookingType.FLIGHT
    TripDeepLinkLandingPage.GET_TRAVEL_RECORD_FAIL -> bookingType != null
    // RATE_TRIP is eligible even with a null booking type.
    TripDeepLinkLandingPage.RATE_TRIP -> true
    else -> false
}

/**
 * Help pages give GET_HELP, and RATE_TRIP or UNKNOWN give SEE_DETAILS.
 */
fun toActionType(tripDeepLinkLandingPage: TripDeepLinkLandingPage?): ReownIntent {
    if (tripDeepLinkLandingPage != null) {
        when (tripDeepLinkLandingPage) {
            TripDeepLinkLandingPage.GET_HELP_FROM_APP,
            TripDeepLinkLandingPage.GET_HELP,
            TripDeepLinkLandingPage.GET_TRAVEL_RECORD_FAIL -> return ReownIntent.GET_HELP
            TripDeepLinkLandingPage.RATE_TRIP,
            TripDeepLinkLandingPage.UNKNOWN -> return ReownIntent.SEE_DETAILS
            else -> {
            }
        }
    }
    // A null page, or any page not listed above, falls through to UNSET.
    return ReownIntent.UNSET
}

fun String?.toContractType(): BookingType? {
    // The match ignores case, so "Flight" gives FLIGHT. A null receiver or any other string gives
    // null.
    if ("flight".equals(this, true)) {
        return BookingType.FLIGHT
    } else if ("hotel".equals(this, true)) {
        return BookingType.HOTEL
    }
    return null
}
