/*
 * Packs a hotel's address, coordinates and name into a Parcel for a bottom menu screen. Strings
 * are written directly because Parcel accepts null strings. Each Double is guarded by a presence
 * int, because a raw double cannot hold null. createFromParcel reads the same sequence back:
 * address, latitude marker and value, longitude marker and value, then hotel name.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable

class MyTravelHotelAddressBottomMenuNavigationParam(val address: String?,
                                                    val latitude: Double?,
                                                    val longitude: Double?,
                                                    val hotelName: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {

        writeString(address)
        // A latitude of 51.5 is written as 1 followed by 51.5. A null latitude writes only 0, and
        // the reader then skips readDouble.
        if (latitude != null) {
            writeInt(1)
            writeDouble(latitude)
        } else {
            writeInt(0)
        }
        if (longitude != null) {
            writeInt(1)
            writeDouble(longitude)
        } else {
            writeInt(0)
        }
        writeString(hotelName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelHotelAddressBottomMenuNavigationParam> =
                object : Parcelable.Creator<MyTravelHotelAddressBottomMenuNavigationParam> {

                    override fun createFromParcel(parcel: Parcel) = MyTravelHotelAddressBottomMenuNavigationParam(
                            parcel.readString(),
                            if (parcel.readInt() != 0) parcel.readDouble() else null,
                            if (parcel.readInt() != 0) parcel.readDouble() else null,
                            parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<MyTravelHotelAddressBottomMenuNavigationParam>(size)
                }
    }

}
