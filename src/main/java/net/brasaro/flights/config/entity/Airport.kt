/*
 * Holds one airport's id, name, display code and city. It moves them through an Android Parcel as
 * four strings in declaration order, and createFromParcel reads them back in that same order, so
 * both sequences must change together.
 */
package net.brasaro.flights.config.entity

import android.os.Parcel
import android.os.Parcelable

data class Airport(
    val id: String,
    val name: String,
    val displayCode: String,
    val city: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(displayCode)
        parcel.writeString(city)
    }

    companion object CREATOR : Parcelable.Creator<Airport> {
        override fun createFromParcel(parcel: Parcel): Airport {
            // A null string read here throws.
            return Airport(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Airport?> {
            return arrayOfNulls(size)
        }
    }
}
