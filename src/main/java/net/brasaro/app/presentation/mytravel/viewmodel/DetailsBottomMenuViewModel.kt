/*
 * Holds the TripsSmallItem entries for a details bottom menu. It parcels them as a count followed
 * by each entry written with writeParcelable, and createFromParcel reads them back in the same
 * order.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class DetailsBottomMenuViewModel(val trips: List<TripsSmallItem>) : Parcelable {

    class DetailsBottomMenuCreator : Parcelable.Creator<DetailsBottomMenuViewModel> {
        override fun newArray(size: Int): Array<DetailsBottomMenuViewModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): DetailsBottomMenuViewModel {
            val listSize = source.readInt()
            val list = ArrayList<TripsSmallItem>(listSize)

            // Reads exactly the number of entries that was written, each with this class's class
            // loader. A null entry throws because of the non-null assertion.
            repeat(listSize) { list.add(source.readParcelable(DetailsBottomMenuViewModel::class.java.classLoader)!!) }

            return DetailsBottomMenuViewModel(list)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest!!.writeInt(trips.size)
        trips.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailsBottomMenuViewModel> = DetailsBottomMenuCreator()
    }
}
