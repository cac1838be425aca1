/*
 * Carries a carrier's id, alternate id and name across a Parcel as three strings, which
 * createFromParcel reads back in exactly the order writeToParcel writes them.
 */
package net.brasaro.shell.navigation.param.flightsbookingdetails

import android.os.Parcel
import android.os.Parcelable

data class FlightsBookingDetailsCarrier(val id: String, val alternateId: String, val name: String) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<FlightsBookingDetailsCarrier> {
        override fun createFromParcel(parcel: Parcel) =
            FlightsBookingDetailsCarrier(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<FlightsBookingDetailsCarrier?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(alternateId)
        dest.writeString(name)
    }
}
