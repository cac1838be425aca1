/*
 * Wraps the list of small trip items shown in a details bottom menu and makes it parcelable.
 * writeToParcel writes a count, then each item with writeParcelable. createFromParcel reads the
 * same count and that many items back.
 */
package net.brasaro.trips.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class DetailsBottomMenuViewModel(private val trips: List<TripsSmallItem>) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DetailsBottomMenuViewModel> =
            object : Parcelable.Creator<DetailsBottomMenuViewModel> {
                override fun newArray(size: Int) = arrayOfNulls<DetailsBottomMenuViewModel?>(size)

                override fun createFromParcel(source: Parcel): DetailsBottomMenuViewModel {
                    // Item count first, then each item as a parcelable
                    var count = source.readInt()
                    // The count read from the parcel sets the initial capacity; a count of 0 skips
                    // the loop and gives an empty list.
                    val trips = ArrayList<TripsSmallItem>(count)
                    while (count != 0) {
                        // readParcelable uses this class's class loader to resolve the item class
                        // recorded by writeParcelable; a null entry fails at the !!.
                        trips.add(source.readParcelable<TripsSmallItem>(DetailsBottomMenuViewModel::class.java.classLoader)!!)
                        count--
                    }
                    return DetailsBottomMenuViewModel(
                        trips
                    )
                }
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.trips.size)
        for (item in this.trips) {
            // writeParcelable records each item's class name before its data, which is what
            // readParcelable needs on the other side.
            dest.writeParcelable(item, flags)
        }
    }
}
