/*
 * Carries a hotel's address, coordinates and name as a Parcelable navigation argument. Any of the
 * four fields may be null. The strings are written directly, but each Double is preceded by an int
 * presence marker because writeDouble takes no null.
 */
package net.brasaro.trips.navigation

import android.os.Parcel
import android.os.Parcelable

class TripsHotelAddressBottomMenuNavigationParam(val address: String?, val latitude: Double?, val longitude: Double?, val hotelName: String?) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order is address, latitude marker and value, longitude marker and value, then hotelName.
     * For example, a null latitude writes only 0, and the reader then skips readDouble for it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)

        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        } else {
            parcel.writeInt(0)
        }

        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(hotelName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripsHotelAddressBottomMenuNavigationParam> = object : Parcelable.Creator<TripsHotelAddressBottomMenuNavigationParam> {
            override fun createFromParcel(`in`: Parcel): TripsHotelAddressBottomMenuNavigationParam {
                return TripsHotelAddressBottomMenuNavigationParam(
                        `in`.readString(),
                        if (`in`.readInt() != 0) `in`.readDouble() else null,
                        if (`in`.readInt() != 0) `in`.readDouble() else null,
                        `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<TripsHotelAddressBottomMenuNavigationParam?> = arrayOfNulls(size)
        }
    }
}
