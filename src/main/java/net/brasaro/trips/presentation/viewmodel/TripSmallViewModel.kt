/*
 * Compact trip entry implementing TripsSmallItem. It holds an id, a name, an optional image and an
 * alert flag. For list diffing it is identified by tripId, and its contents are compared with data
 * class equality across all four fields.
 */
package net.brasaro.trips.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class TripSmallViewModel(
    val tripId: String,
    val name: String,
    val image: String?,
    val tripAlertsEnabled: Boolean
) : TripsSmallItem {

    /**
     * The write order must match the read order in TripSmallCreator, and the boolean is written as
     * 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tripId)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeInt(if (tripAlertsEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This uses data class equality, so an item of a different TripsSmallItem subtype is never
     * equal.
     */
    override fun areContentsTheSame(newItem: TripsSmallItem): Boolean {
        return this == newItem
    }

    override fun areItemsTheSame(newItem: TripsSmallItem): Boolean {
        return if (newItem is TripSmallViewModel) {
            newItem.tripId == this.tripId
        } else {
            false
        }
    }

    class TripSmallCreator : Parcelable.Creator<TripSmallViewModel> {
        /**
         * tripId and name are read with !!, so a null in either slot throws; image stays nullable.
         */
        override fun createFromParcel(parcel: Parcel): TripSmallViewModel {
            return TripSmallViewModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TripSmallViewModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TripSmallViewModel> = TripSmallCreator()
    }
}
