/*
 * Classifies where a trip item came from, split into flight and hotel variants. Each predicate
 * either compares the receiver with one constant or checks it against a small set, so callers can
 * branch on a source without matching constants themselves.
 */
package net.brasaro.trips.domain

enum class ItemSourceEnum {
    UNKNOWN,
    DIRECT_BOOKING_FLIGHT,
    DIRECT_BOOKING_HOTEL,
    DOWNSTREAM_CONVERSION_FLIGHT,
    DOWNSTREAM_CONVERSION_HOTEL,
    DOWNSTREAM_REDIRECT_FLIGHT,
    DOWNSTREAM_CONFIRMED_FLIGHT,
    MANUAL_ADDITION_FLIGHT,
    MANUAL_ADDITION_CONFIRMED_FLIGHT,
    UPCOMING_FLIGHT,
    SAVED_FLIGHT,
    SAVED_HOTEL,
    MARK_AS_BOOKED_FLIGHT,
    MARK_AS_BOOKED_HOTEL,
    BWS_FLIGHT,
    BWS_HOTEL;

    fun isUnknown() = this == UNKNOWN

    fun isDirectBookingFlight() = this == DIRECT_BOOKING_FLIGHT

    fun isDirectBooking() = this in setOf(DIRECT_BOOKING_FLIGHT, DIRECT_BOOKING_HOTEL)

    fun isDownstreamConfirmedFlight() = this == DOWNSTREAM_CONFIRMED_FLIGHT

    fun isDownstreamConversionFlight() = this == DOWNSTREAM_CONVERSION_FLIGHT

    fun isDownstreamRedirectFlight() = this == DOWNSTREAM_REDIRECT_FLIGHT

    /**
     * Includes the redirect flight as well as both conversion sources, so a redirect counts as a
     * downstream conversion here.
     */
    fun isDownstreamConversion() = this in setOf(DOWNSTREAM_CONVERSION_FLIGHT, DOWNSTREAM_CONVERSION_HOTEL, DOWNSTREAM_REDIRECT_FLIGHT)

    fun isUpcomingFlight() = this == UPCOMING_FLIGHT

    /**
     * Only these three hotel sources match; SAVED_HOTEL and MARK_AS_BOOKED_HOTEL give false.
     */
    fun isHotelBookingOrConversion() = this in setOf(DIRECT_BOOKING_HOTEL, DOWNSTREAM_CONVERSION_HOTEL, BWS_HOTEL)

    fun isManualAdditionFlight() = this == MANUAL_ADDITION_FLIGHT

    fun isManualAdditionConfirmedFlight() = this == MANUAL_ADDITION_CONFIRMED_FLIGHT

    fun isMarkAsBookedFlight() = this == MARK_AS_BOOKED_FLIGHT

    fun isMarkAsBookedHotel() = this == MARK_AS_BOOKED_HOTEL

    /**
     * This is not the negation of isDownstreamConversion: DOWNSTREAM_CONVERSION_HOTEL returns true
     * here.
     */
    fun isNotDownstreamConversionOrRedirectFlight() = this !in setOf(DOWNSTREAM_CONVERSION_FLIGHT, DOWNSTREAM_REDIRECT_FLIGHT)
}
