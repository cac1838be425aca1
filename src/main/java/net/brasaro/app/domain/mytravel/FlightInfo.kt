/*
 * Wraps a flight's amenity list and parcels it as a count followed by each amenity's own fields.
 */
package net.brasaro.app.domain.mytravel

import android.os.Parcel
import android.os.Parcelable

data class FlightInfo (val amenities: List<FlightAmenity>): Parcelable {

    companion object {
        @JvmField
        val CREATOR = FlightInfoCreator()
    }

    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amenities.size)
        for(amenity in amenities) {
            amenity.writeToParcel(parcel, 0)
        }
    }

    class FlightInfoCreator: Parcelable.Creator<FlightInfo> {
        override fun createFromParcel(parcel: Parcel): FlightInfo {
            var count = parcel.readInt()
            // List(count) runs the lambda count times in order, and each call consumes one
            // amenity; a count of 0 yields an empty list.
            val amenities = List(count) {FlightAmenity.CREATOR.createFromParcel(parcel)}
            return FlightInfo(amenities)
        }

        override fun newArray(size: Int): Array<FlightInfo?> {
            return arrayOfNulls(size)
        }
    }
}
