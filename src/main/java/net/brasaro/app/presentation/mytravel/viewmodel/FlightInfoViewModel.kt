/*
 * Parcelable view model pairing an optional carrier name with a list of amenity items. The list
 * goes out as its size followed by each amenity written with writeParcelable, and CREATOR reads
 * that count back and restores each item with readParcelable using this class's class loader.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class FlightInfoViewModel(val carrierName: String?,
                               val amenities: List<AmenityItemViewModel<*>>) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(carrierName)
        parcel.writeInt(amenities.size)
        for (amenity in amenities) {
            parcel.writeParcelable(amenity, i)
        }
    }

    companion object CREATOR : Parcelable.Creator<FlightInfoViewModel> {
        override fun createFromParcel(parcel: Parcel): FlightInfoViewModel {
            val carrierName = parcel.readString()
            val amenitiesSize = parcel.readInt()
            val amenities = ArrayList<AmenityItemViewModel<*>>(amenitiesSize)
            for (i in 0 until amenitiesSize) {
                // The !! relies on every written amenity being non-null, which the non-null
                // element type ensures.
                amenities.add(parcel.readParcelable(FlightInfoViewModel::class.java.classLoader)!!)
            }
            return FlightInfoViewModel(carrierName, amenities)
        }

        override fun newArray(size: Int): Array<FlightInfoViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
