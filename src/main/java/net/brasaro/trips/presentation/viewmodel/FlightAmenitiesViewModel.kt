/*
 * Parcels a flight's amenity list as a count followed by each amenity's own parcel data. It is
 * rebuilt through FlightAmenity.CREATOR. No class name is written per entry, so every entry is
 * read back with that one creator.
 */
package net.brasaro.trips.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.trips.domain.FlightAmenity

data class FlightAmenitiesViewModel(val amenities: List<FlightAmenity>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(amenities.size)
        // Each amenity writes itself inline with flags 0, and the caller's flags are not passed
        // on.
        amenities.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightAmenitiesViewModel> =
            object : Parcelable.Creator<FlightAmenitiesViewModel> {
                override fun createFromParcel(source: Parcel): FlightAmenitiesViewModel {
                    var count = source.readInt()
                    val amenities = ArrayList<FlightAmenity>(count)
                    // Reads exactly count amenities; for example a count of 3 consumes three
                    // consecutive amenity records.
                    while (count != 0) {
                        amenities.add(FlightAmenity.CREATOR.createFromParcel(source) as FlightAmenity)
                        count--
                    }
                    return FlightAmenitiesViewModel(amenities)
                }

                override fun newArray(size: Int) = arrayOfNulls<FlightAmenitiesViewModel>(size)
            }
    }
}
