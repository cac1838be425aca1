package net.brasaro.trips.savedhotels.contract

import android.content.Context
import androidx.fragment.app.FragmentActivity
import io.reactivex.Single

/**
 * Every call returns Single except getSavedHotels, which returns its list directly.
 */
interface SavedHotelsRepository {

    fun saveHotel(
        activity: FragmentActivity,
        urlPath: String,
        urlParams: String,
        title: String,
        rating: Double,
        price: Int,
        numNights: Int,
        hotelImagesIds: List<Number>,
        fromDate: String,
        toDate: String,
        tripId: String,
        tripName: String
    ): Single<Boolean>

    fun shareHotel(
        context: Context,
        urlPath: String,
        queryString: String,
        title: String
    ): Single<Boolean>

    fun isHotelSaved(): Single<Boolean>

    fun getSavedHotels(): List<SavedHotelModel>

    /**
     * A saved hotel is removed by date range and trip, not by hotelId.
     */
    fun removeSavedHotel(fromDate: String, toDate: String, tripId: String): Single<Boolean>
}
