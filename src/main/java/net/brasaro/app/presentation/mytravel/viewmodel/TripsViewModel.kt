/*
 * Parcels a list of HomeViewModel items by writing the count and then each item with
 * writeParcelable; createFromParcel reads the count and rebuilds that many items in order.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class TripsViewModel(
    val items: List<HomeViewModel>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        items.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TripsViewModel> {
            override fun createFromParcel(source: Parcel): TripsViewModel {
                val itemCount = source.readInt()
                val items = mutableListOf<HomeViewModel>()
                repeat(itemCount) {
                    // Each item is rebuilt through this class's class loader, so its concrete
                    // class must be visible to that loader.
                    items.add(source.readParcelable(TripsViewModel::class.java.classLoader)!!)
                }
                return TripsViewModel(items)
            }

            override fun newArray(size: Int) = arrayOfNulls<TripsViewModel>(size)
        }
    }
}
