/*
 * Paired with statusText on TripDetailHotelBooking; DEFAULT, SUCCESS or ERROR.
 */
package net.brasaro.trips.domain

enum class TripDetailStatusStyle {
    DEFAULT, SUCCESS, ERROR
}
