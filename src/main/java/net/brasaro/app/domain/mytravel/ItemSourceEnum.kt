/*
 * Labels where a travel item came from, such as a direct booking, a downstream conversion or
 * redirect, a manual addition or an upcoming flight. Boolean helpers test for either one value or
 * a group of values.
 */
package net.brasaro.app.domain.mytravel

enum class ItemSourceEnum{
    UNKNOWN,
    DIRECT_BOOKING_FLIGHT,
    DIRECT_BOOKING_HOTEL,
    DOWNSTREAM_CONVERSION_FLIGHT,
    DOWNSTREAM_CONVERSION_HOTEL,
    DOWNSTREAM_REDIRECT_FLIGHT,
    DOWNSTREAM_CONFIRMED_FLIGHT,
    MANUAL_ADDITION_FLIGHT,
    UPCOMING_FLIGHT,
    MANUAL_ADDITION_CONFIRMED_FLIGHT;

    val isManualAdditionFlight : Boolean
        get() = this == MANUAL_ADDITION_FLIGHT

    val isManualAdditionConfirmedFlight : Boolean
        get() = this == MANUAL_ADDITION_CONFIRMED_FLIGHT

    /**
     * Covers both conversion values and the redirect flight, but not DOWNSTREAM_CONFIRMED_FLIGHT.
     * Each call builds a new array before checking membership.
     */
    val isDownstreamConversion : Boolean
        get() = arrayOf(DOWNSTREAM_CONVERSION_FLIGHT,
                DOWNSTREAM_CONVERSION_HOTEL,
                DOWNSTREAM_REDIRECT_FLIGHT).contains(this)

    val isDirectBooking : Boolean
        get() = arrayOf(DIRECT_BOOKING_FLIGHT,
                DIRECT_BOOKING_HOTEL).contains(this)

    /**
     * Gives true for every value except the conversion and redirect flights, so
     * DOWNSTREAM_CONFIRMED_FLIGHT and DOWNSTREAM_CONVERSION_HOTEL both give true.
     */
    val isNotDownstreamFlight : Boolean
        get() = !arrayOf(DOWNSTREAM_CONVERSION_FLIGHT,
                DOWNSTREAM_REDIRECT_FLIGHT).contains(this)

    val isUnknown : Boolean
        get() = this == UNKNOWN

    val isDirectBookingFlight : Boolean
        get() = this == DIRECT_BOOKING_FLIGHT

    val isDownstreamConversionFlight : Boolean
        get() = this == DOWNSTREAM_CONVERSION_FLIGHT

    val isDownstreamRedirectFlight : Boolean
        get() = this == DOWNSTREAM_REDIRECT_FLIGHT

    val isDownstreamConfirmedFlight : Boolean
        get() = this == DOWNSTREAM_CONFIRMED_FLIGHT

    val isUpcomingFlight : Boolean
        get() = this == UPCOMING_FLIGHT
}
