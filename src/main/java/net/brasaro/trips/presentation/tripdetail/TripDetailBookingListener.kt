/*
 * Callbacks for trip detail booking cards, with separate flight and hotel methods. A button tap
 * passes the booking and the button type, and a dismissal passes only the booking.
 */
package net.brasaro.trips.presentation.tripdetail

import net.brasaro.trips.domain.FlightBooking
import net.brasaro.trips.domain.TripDetailButtonType
import net.brasaro.trips.domain.TripDetailHotelBooking

interface TripDetailBookingListener {
    fun onFlightBookingButtonClick(selectedBooking: FlightBooking, buttonType: TripDetailButtonType)

    fun onHotelBookingButtonClick(selectedBooking: TripDetailHotelBooking, buttonType: TripDetailButtonType)

    fun onFlightBookingDismissed(selectedBooking: FlightBooking)

    fun onHotelBookingDismissed(selectedBooking: TripDetailHotelBooking)
}
