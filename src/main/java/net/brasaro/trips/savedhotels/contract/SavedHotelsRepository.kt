/*
 * Declares saved-hotel operations. Saving, deleting, refreshing and checking a hotel return an Rx
 * Single of Boolean, while getSavedHotels returns its list directly.
 */
package net.brasaro.trips.savedhotels.contract

import android.content.Context
import androidx.fragment.app.FragmentActivity
import io.reactivex.Single

interface SavedHotelsRepository {

    fun saveHotel(
        activity: FragmentActivity,
        startDate: String,
        endDate: String,
        hotelId: String,
        price: Double,
        guests: Int,
        rooms: Int,
        children: List<Number>,
        name: String,
        currency: String,
        market: String,
        destination: String
    ): Single<Boolean>

    fun deleteHotel(
        context: Context,
        startDate: String,
        endDate: String,
        hotelId: String
    ): Single<Boolean>

    fun refreshSavedHotels(): Single<Boolean>

    fun getSavedHotels(): List<SavedHotelModel>

    /**
     * A hotel is matched by its id together with its start and end dates, the same three values
     * that deleteHotel takes.
     */
    fun isHotelSaved(startDate: String, endDate: String, hotelId: String): Single<Boolean>
}
