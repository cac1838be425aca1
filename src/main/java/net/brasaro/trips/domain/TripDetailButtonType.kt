/*
 * The kinds of button a TripDetailButtonDefinition can carry; two exist.
 */
package net.brasaro.trips.domain

enum class TripDetailButtonType {
    BOOKING_DETAILS, GET_HELP;
}
