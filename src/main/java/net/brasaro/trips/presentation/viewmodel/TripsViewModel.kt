/*
 * Holds a mutable list of HomeViewModel and makes it Parcelable. writeToParcel writes the item
 * count and then each item, and CREATOR reads them back in that order. Equality and hash depend
 * only on the list.
 */
package net.brasaro.trips.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable

class TripsViewModel(
    val items: MutableList<HomeViewModel>
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TripsViewModel> = object : Parcelable.Creator<TripsViewModel> {

            override fun createFromParcel(parcel: Parcel): TripsViewModel {
                // The count written first sizes the list and counts down the loop, so a count of
                // zero gives an empty list; a null item read back makes !! throw.
                var size = parcel.readInt()
                val items = ArrayList<HomeViewModel>(size)
                while (size != 0) {
                    items.add(parcel.readParcelable<HomeViewModel>(TripsViewModel::class.java.classLoader)!!)
                    size--
                }
                return TripsViewModel(items)
            }

            override fun newArray(size: Int): Array<TripsViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TripsViewModel) return false

        return items == other.items
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "TripsViewModel(items=$items)"
    }
}
