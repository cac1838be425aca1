/*
 * Defines the two parcelable card models for the hotel cross-sell list: a hotel offer with price,
 * rating and location data, and an all-rooms card that carries only a deeplink.
 */
package net.brasaro.trips.presentation.viewmodel.cross.sell.v2.card

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlin.math.roundToInt

sealed class HotelCrossSellV2CardViewModel : Parcelable {
    @Parcelize
    data class HotelCrossSellV2HotelOfferCardViewModel(
            val hotelId: String,
            val stars: Int,
            val name: String,
            val reviewsCount: Int,
            val distanceFromCityCenter: Double,
            val imageUrl: String,
            val lat: Float,
            val lng: Float,
            val nights: Int,
            val originalPrice: Double?,
            val price: Double,
            val currency: String,
            val ratingDescription: String,
            val ratingValue: Float,
            val deeplink: String
    ) : HotelCrossSellV2CardViewModel() {

        /**
         * Returns null when there is no original price or it equals the price; otherwise rounds
         * the price as a percentage of the original and subtracts it from 100, e.g. 80 of 100
         * gives 80, so 20.
         */
        fun getDiscountPercent(): Int? {
            if (originalPrice == null || originalPrice == price)
                return null
            return 100 - (price * 100 / originalPrice).roundToInt()
        }
    }

    @Parcelize
    data class HotelCrossSellV2AllRoomsCardViewModel(
            val allDaysDeeplink: String = ""
    ) : HotelCrossSellV2CardViewModel()
}
