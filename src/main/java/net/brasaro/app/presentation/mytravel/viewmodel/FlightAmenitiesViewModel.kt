/*
 * Carries the FlightAmenity list for a flight. It parcels the list as a count followed by each
 * amenity written with writeParcelable, and createFromParcel reads them back in that order.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.app.domain.mytravel.FlightAmenity

data class FlightAmenitiesViewModel(val amenities: List<FlightAmenity>) : Parcelable {

    class FlightAmenitiesCreator : Parcelable.Creator<FlightAmenitiesViewModel> {
        override fun newArray(size: Int): Array<FlightAmenitiesViewModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): FlightAmenitiesViewModel {
            // The leading count sets the list capacity and how many amenities are read. Each one
            // is loaded with this class's class loader, and a null entry throws.
            val listSize = source.readInt()
            val list = ArrayList<FlightAmenity>(listSize)

            (0 until listSize).mapTo(list) { source.readParcelable<FlightAmenity>(FlightAmenitiesViewModel::class.java.classLoader)!! }

            return FlightAmenitiesViewModel(list)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(amenities.size)
        amenities.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightAmenitiesViewModel> = FlightAmenitiesCreator()
    }
}
