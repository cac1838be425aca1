/*
 * Holds one trip's id, name and optional image as a parcelable list item, whose identity depends
 * on the id alone and whose content compares through data-class equality.
 */
package net.brasaro.app.presentation.mytravel.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class TripSmallViewModel(
    val tripId: String,
    val name: String,
    val image: String?
) : TripsSmallItem {

    override fun areItemsTheSame(newItem: TripsSmallItem): Boolean {
        return newItem is TripSmallViewModel && newItem.tripId == tripId
    }

    override fun areContentsTheSame(newItem: TripsSmallItem): Boolean {
        return this == newItem
    }

    override fun describeContents() = 0

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in that same
     * order; image may be null and is written as a nullable string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tripId)
        dest.writeString(name)
        dest.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TripSmallViewModel> {
            override fun createFromParcel(source: Parcel) = TripSmallViewModel(
                source.readString()!!,
                source.readString()!!,
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<TripSmallViewModel>(size)
        }
    }
}
