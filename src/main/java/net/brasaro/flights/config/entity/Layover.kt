/*
 * Describes a stop between an origin and a destination airport for one segment, with an integer
 * duration. It parcels them in a fixed order: segment id, both airports, then duration.
 */
package net.brasaro.flights.config.entity

import android.os.Parcel
import android.os.Parcelable

data class Layover(
    val segmentId: String,
    val origin: Airport,
    val destination: Airport,
    val duration: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(segmentId)
        // Airports are written inline with no type marker, so the reader must call
        // Airport.createFromParcel at exactly this position.
        origin.writeToParcel(parcel, 0)
        destination.writeToParcel(parcel, 0)
        parcel.writeInt(duration)
    }

    companion object CREATOR : Parcelable.Creator<Layover> {
        override fun createFromParcel(parcel: Parcel): Layover {
            return Layover(
                parcel.readString()!!,
                Airport.createFromParcel(parcel),
                Airport.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Layover?> {
            return arrayOfNulls(size)
        }
    }
}
