/*
 * Describes a reviewed place as a TravelItem that Android can pass through a Parcel.
 */
package net.brasaro.app.domain.mytravel

import android.os.Parcel
import android.os.Parcelable

data class PlaceReview(
    val id: String,
    val name: String,
    val type: String
) : TravelItem(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, name and type in this order; createFromParcel reads them back in the same order,
     * so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by name when unparcelling.
         */
        @JvmField
        val CREATOR = PlaceReviewCreator()
    }

    class PlaceReviewCreator : Parcelable.Creator<PlaceReview> {
        override fun createFromParcel(parcel: Parcel): PlaceReview {
            // Each read is asserted non-null, so a parcel with a null or missing string throws.
            return PlaceReview(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PlaceReview?> {
            return arrayOfNulls(size)
        }
    }
}
