/*
 * Writes a place's code, name and optional parent place to a Parcel, recursing through the parent
 * chain, and rebuilds the chain in the same order.
 */
package net.brasaro.shell.navigation.param.flightsbookingdetails

import android.os.Parcel
import android.os.Parcelable

data class FlightsBookingDetailsPlace(
    val code: String,
    val name: String = "",
    val parent: FlightsBookingDetailsPlace? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FlightsBookingDetailsPlace> {
        override fun createFromParcel(parcel: Parcel): FlightsBookingDetailsPlace =
            FlightsBookingDetailsPlace(
                parcel.readString()!!,
                parcel.readString()!!,
                when (parcel.readInt()) {
                    0 -> null
                    else -> FlightsBookingDetailsPlace.CREATOR.createFromParcel(parcel)
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<FlightsBookingDetailsPlace?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
        when (parent != null) {
            true -> dest.writeInt(1).apply {
                parent.writeToParcel(dest, 0)
            }
            else -> dest.writeInt(0)
        }
    }
}
