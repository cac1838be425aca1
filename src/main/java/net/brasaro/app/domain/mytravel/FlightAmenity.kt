/*
 * Describes one flight amenity by its type, display text and optional availability, and flattens
 * it into a Parcel that the nested creator reads back field by field in the same order.
 */
package net.brasaro.app.domain.mytravel

import android.os.Parcel
import android.os.Parcelable

import net.brasaro.app.data.mytravel.entity.FlightAmenityAvailabilityEnum

data class FlightAmenity(val type: FlightAmenityTypeEnum,
                         val displayText: String,
                         val availability: FlightAmenityAvailabilityEnum?): Parcelable {

    companion object {
        @JvmField
        val CREATOR = FlightAmenityCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(displayText)
        // A 1/0 flag comes before availability so the reader knows whether an enum name string
        // follows; enums are stored as their constant names.
        if (availability != null) {
            parcel.writeInt(1)
            parcel.writeString(availability.name)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int  = 0

    class FlightAmenityCreator: Parcelable.Creator<FlightAmenity> {
        override fun createFromParcel(parcel: Parcel): FlightAmenity {
            // valueOf rebuilds each enum from its stored name; when the flag is 0, no further
            // string is read.
            return FlightAmenity(FlightAmenityTypeEnum.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) FlightAmenityAvailabilityEnum.valueOf(parcel.readString()!!) else null)
        }

        override fun newArray(size: Int): Array<FlightAmenity?> {
            return arrayOfNulls(size)
        }
    }
}
