/*
 * Holds a carrier's identifiers, name, display code and optional brand colour and logo, and
 * round-trips them through an Android Parcel as six strings in declaration order.
 */
package net.brasaro.flights.config.entity

import android.os.Parcel
import android.os.Parcelable

data class Carrier(
    val id: String,
    val altId: String,
    val name: String,
    val displayCode: String,
    /* Carrier brand colour */
    val brandColour: String? = null,
    val logo: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(altId)
        parcel.writeString(name)
        parcel.writeString(displayCode)
        parcel.writeString(brandColour)
        parcel.writeString(logo)
    }

    companion object CREATOR : Parcelable.Creator<Carrier> {
        override fun createFromParcel(parcel: Parcel): Carrier {
            // The first four strings must be non-null or the !! throws; the last two may come back
            // null, matching the nullable defaults.
            return Carrier(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Carrier?> {
            return arrayOfNulls(size)
        }
    }
}
