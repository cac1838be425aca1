/*
 * Carries the result of saving a hotel: the trip ids, stay details, price, trip count and
 * price-tracking choice, which TripsActionMapper copies into the modal-trip analytics action.
 */
package net.brasaro.trips.savedhotels.model

class SavedHotelSuccess (private val selectedTripId: String?,
                         val createdTripId: String,
                         val rooms: Int,
                         val guests: Int,
                         val startDate: String,
                         val endDate: String,
                         val hotelId: String,
                         val currency: String,
                         val amount: Double,
                         val tripsCount: Int,
                         val trackPrices: Boolean
) {

    /**
     * True only when no existing trip was selected; an empty selected id still counts as an
     * existing trip.
     */
    val isNewTrip: Boolean
        get() = selectedTripId == null

}
