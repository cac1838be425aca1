/*
 * Carries four place strings through a Parcel by hand. writeToParcel writes them in declaration
 * order, and CREATOR reads them back in that same order.
 */
package net.brasaro.ugc.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UgcCollectionDeeplinkNavigationParam(
    val placeId: String,
    val placeIdSchema: String,
    val placeName: String,
    val placeType: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UgcCollectionDeeplinkNavigationParam> {
            // Any null string makes requireNotNull throw IllegalArgumentException, so a
            // half-filled param is never built.
            override fun createFromParcel(parcel: Parcel): UgcCollectionDeeplinkNavigationParam {
                return UgcCollectionDeeplinkNavigationParam(
                    requireNotNull(parcel.readString()),
                    requireNotNull(parcel.readString()),
                    requireNotNull(parcel.readString()),
                    requireNotNull(parcel.readString())
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<UgcCollectionDeeplinkNavigationParam>(size)
        }
    }

    /**
     * This order must match the reads in createFromParcel. Reordering either side swaps values
     * between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placeId)
        parcel.writeString(placeIdSchema)
        parcel.writeString(placeName)
        parcel.writeString(placeType)
    }

    override fun describeContents(): Int {
        return 0
    }
}
