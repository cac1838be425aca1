/*
 * Declares the saved-hotel operations used by callers. Saving, deleting, checking and refreshing
 * return a Single, while getSavedHotels returns a plain list synchronously.
 */
package net.brasaro.trips.saved.hotels

import io.reactivex.Single

import net.brasaro.trips.savedhotels.contract.SavedHotelModel
import net.brasaro.trips.savedhotels.domain.TripConfirmation
import net.brasaro.trips.savedhotels.domain.SavedHotelTitle

interface SavedHotelsRepository {

    fun isHotelSaved(startDate: String, endDate: String, hotelId: String): Single<Boolean>

    fun saveHotel(
        tripId: String?,
        hotelId: String,
        startDate: String,
        endDate: String,
        lastPrice: Double,
        market: String,
        currency: String,
        guests: Int,
        rooms: Int,
        children: List<Int>,
        tripName: String?,
        priceAlertEnabled: Boolean?
    ): Single<TripConfirmation>

    fun deleteHotel(startDate: String, endDate: String, hotelId: String): Single<SavedHotelTitle>
    fun getSavedHotels(): List<SavedHotelModel>
    /**
     * Overrides inherit the default of false and cannot redeclare it.
     */
    fun refreshSavedHotels(forceRefresh: Boolean = false): Single<Boolean>
}
