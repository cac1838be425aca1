/*
 * Carries the arguments for opening a hotel booking screen and flattens them into a Parcel and
 * back. A Parcel has no keys, so writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order. Adding or reordering a field means changing both.
 */
package net.brasaro.shell.navigation.param.hotels

import android.os.Parcel
import android.os.Parcelable

data class HotelDBookParam(
    val hotelId: String,
    val checkinDate: String,
    val checkoutDate: String,
    val adults: Int,
    val rooms: Int,
    val priceRepresentation: String,
    val entityId: String?,
    val navigationStartTimestamp: Long?,
    val childrenAges: String = "",
    val trafficSource: String = "",
) : Parcelable {

    /**
     * Named CREATOR so the Android runtime finds it as the static creator field. It reads values
     * in exactly the order writeToParcel wrote them.
     */
    companion object CREATOR : Parcelable.Creator<HotelDBookParam> {
        override fun createFromParcel(parcel: Parcel): HotelDBookParam {
            // Each !! throws NullPointerException if a required string was written as null. Only
            // entityId may come back null, and the timestamp is null when its flag int is 0.
            return HotelDBookParam(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HotelDBookParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hotelId)
        parcel.writeString(checkinDate)
        parcel.writeString(checkoutDate)
        parcel.writeInt(adults)
        parcel.writeInt(rooms)
        parcel.writeString(priceRepresentation)
        parcel.writeString(entityId)
        // A presence flag precedes the optional timestamp
        if (navigationStartTimestamp != null) {
            parcel.writeInt(1)
            parcel.writeLong(navigationStartTimestamp)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(childrenAges)
        parcel.writeString(trafficSource)
    }

    override fun describeContents(): Int {
        return 0
    }
}
