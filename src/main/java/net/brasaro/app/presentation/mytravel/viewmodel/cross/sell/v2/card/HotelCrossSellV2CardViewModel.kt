/*
 * Defines the card types shown in a hotel cross-sell list: a hotel offer, a fly-stay-save
 * promotion and an all-rooms link. Each card is a hand-written Parcelable, so it can pass through
 * an Android Parcel. Each writeToParcel writes its fields in a fixed order, and the matching
 * CREATOR reads them back in that same order. The two sides must stay in step field by field. The
 * offer card also works out a discount percentage from its two prices.
 */
package net.brasaro.app.presentation.mytravel.viewmodel.cross.sell.v2.card

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToInt

/**
 * Being sealed, every card kind is listed here, so a when over a card can cover all cases without
 * an else branch.
 */
sealed class HotelCrossSellV2CardViewModel : Parcelable {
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
        val deeplink: String,
    ) : HotelCrossSellV2CardViewModel() {

        /**
         * Returns null when there is no original price or it equals the current price. Otherwise
         * it rounds the current price as a percentage of the original and subtracts that from 100.
         * For example, original 200 and price 150 give 150*100/200 = 75, so the result is 25.
         */
        fun getDiscountPercentage(): Int? =
            originalPrice?.let {
                if (originalPrice == price) null
                else 100 - ((price * 100) / it).roundToInt()
            }

        companion object CREATOR : Parcelable.Creator<HotelCrossSellV2HotelOfferCardViewModel> {
            /**
             * Reads fields in exactly the order writeToParcel writes them. The non-null assertions
             * match the non-null String fields written on the other side.
             */
            override fun createFromParcel(parcel: Parcel): HotelCrossSellV2HotelOfferCardViewModel = HotelCrossSellV2HotelOfferCardViewModel(
                hotelId = parcel.readString()!!,
                stars = parcel.readInt(),
                name = parcel.readString()!!,
                reviewsCount = parcel.readInt(),
                distanceFromCityCenter = parcel.readDouble(),
                imageUrl = parcel.readString()!!,
                lat = parcel.readFloat(),
                lng = parcel.readFloat(),
                nights = parcel.readInt(),
                originalPrice = if (parcel.readInt() != 0) parcel.readDouble() else null,
                price = parcel.readDouble(),
                currency = parcel.readString()!!,
                ratingDescription = parcel.readString()!!,
                ratingValue = parcel.readFloat(),
                deeplink = parcel.readString()!!,
            )

            /**
             * Used by the framework to allocate arrays when unparcelling arrays of this type.
             */
            override fun newArray(size: Int): Array<HotelCrossSellV2HotelOfferCardViewModel?> = arrayOfNulls(size)
        }

        /**
         * Zero means no file descriptors are held in the parcelled contents.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.hotelId)
            parcel.writeInt(this.stars)
            parcel.writeString(this.name)
            parcel.writeInt(this.reviewsCount)
            parcel.writeDouble(this.distanceFromCityCenter)
            parcel.writeString(this.imageUrl)
            parcel.writeFloat(this.lat)
            parcel.writeFloat(this.lng)
            parcel.writeInt(this.nights)
            // A 1 flag precedes the value, or a lone 0 is written when it is null, so the reader
            // knows whether a double follows. Without the flag, every later read would shift. The
            // elvis branch runs only for null, because let returns Unit here.
            originalPrice?.let {
                parcel.writeInt(1)
                parcel.writeDouble(originalPrice)
            } ?: parcel.writeInt(0)
            parcel.writeDouble(this.price)
            parcel.writeString(this.currency)
            parcel.writeString(this.ratingDescription)
            parcel.writeFloat(this.ratingValue)
            parcel.writeString(this.deeplink)
        }
    }

    data class HotelCrossSellV2FlyStaySaveCardViewModel(
        val cardTitle: String,
        val moreInfo: String,
    ) : HotelCrossSellV2CardViewModel() {

        companion object CREATOR : Parcelable.Creator<HotelCrossSellV2FlyStaySaveCardViewModel> {
            /**
             * Reads back the two strings in the same order as writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): HotelCrossSellV2FlyStaySaveCardViewModel = HotelCrossSellV2FlyStaySaveCardViewModel(
                cardTitle = parcel.readString()!!,
                moreInfo = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<HotelCrossSellV2FlyStaySaveCardViewModel?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cardTitle)
            parcel.writeString(moreInfo)
        }
    }

    /**
     * The deeplink defaults to an empty string. It is always written and read back as a non-null
     * string.
     */
    data class HotelCrossSellV2AllRoomsCardViewModel(
        val allDaysDeeplink: String = "",
    ) : HotelCrossSellV2CardViewModel() {

        companion object CREATOR : Parcelable.Creator<HotelCrossSellV2AllRoomsCardViewModel> {
            override fun createFromParcel(parcel: Parcel): HotelCrossSellV2AllRoomsCardViewModel = HotelCrossSellV2AllRoomsCardViewModel(
                allDaysDeeplink = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<HotelCrossSellV2AllRoomsCardViewModel?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(allDaysDeeplink)
        }
    }
}
