/*
 * Holds a star rating together with its id and the id of a text input it is linked to, and parcels
 * them as id, rating int, then the linked id.
 */
package net.brasaro.ugc.presentation.adapter.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class UgcStarRatingViewModel(val id: String,
                                  val rating: Int,
                                  val connectedTextInputId: String) : Parcelable {

    /**
     * Must read in the same order that writeToParcel writes. The rating is not range-checked, so
     * any int written comes back unchanged.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(rating)
        parcel.writeString(connectedTextInputId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UgcStarRatingViewModel> {
        override fun createFromParcel(parcel: Parcel): UgcStarRatingViewModel {
            return UgcStarRatingViewModel(parcel)
        }

        override fun newArray(size: Int): Array<UgcStarRatingViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
