/*
 * Holds the hotel search context (destination entity, adult count and stay dates) as a Parcelable,
 * so it can be passed in Bundles.
 */
package net.brasaro.hotelscoupon.contract.viewmodel

import android.os.Parcel
import android.os.Parcelable

class HotelsSearchInfo(
    val entityId: String,
    val entityName: String,
    val adults: Int,
    val checkinDate: String,
    val checkoutDate: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // This order must match createFromParcel: four strings around one int, with adults third.
        with(parcel) {
            writeString(entityId)
            writeString(entityName)
            writeInt(adults)
            writeString(checkinDate)
            writeString(checkoutDate)
        }
    }

    companion object CREATOR : Parcelable.Creator<HotelsSearchInfo> {
        override fun createFromParcel(parcel: Parcel): HotelsSearchInfo =
            with(parcel) {
                // All four strings are required, and !! throws if any was written as null.
                HotelsSearchInfo(
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readString()!!,
                    readString()!!,
                )
            }

        override fun newArray(size: Int): Array<HotelsSearchInfo?> = arrayOfNulls(size)
    }
}
