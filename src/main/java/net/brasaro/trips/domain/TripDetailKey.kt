/*
 * Sealed hierarchy of keys for trip details: four subclasses inherit tripId from TripIdKey, while
 * hotel stays and itineraries carry their own identifiers.
 */
package net.brasaro.trips.domain

import org.threeten.bp.LocalDate

sealed class TripDetailKey {

    /**
     * Open, not abstract, so a bare TripIdKey can also be created; no key here is a data class.
     */
    open class TripIdKey(val tripId: String) : TripDetailKey()

    class SavedTripKey(tripId: String) : TripIdKey(tripId)

    class BookingTripKey(tripId: String) : TripIdKey(tripId)

    class SearchTripKey(tripId: String) : TripIdKey(tripId)

    class EmptyTripKey(tripId: String) : TripIdKey(tripId)

    class HotelStayKey(val hotelId: String, val startDate: LocalDate, val endDate: LocalDate) : TripDetailKey()

    class ItineraryKey(val itineraryId: String) : TripDetailKey()
}
