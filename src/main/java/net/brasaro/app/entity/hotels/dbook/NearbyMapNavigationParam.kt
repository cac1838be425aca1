/*
 * Carries a place type, a coordinate pair and optional sort, search-type and focus values as a
 * Parcelable, so they can be written to and read back from a Parcel.
 */
package net.brasaro.app.entity.hotels.dbook

import android.os.Parcel
import android.os.Parcelable

data class NearbyMapNavigationParam(
    val placeType: String,
    val lat: Double,
    val lng: Double,
    val sortType: String?,
    val searchPlaceType: String?,
    val focusOnPlaceId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in a fixed order that createFromParcel reads back in the same order;
        // reordering either side corrupts the values.
        parcel.writeString(this.placeType)
        parcel.writeDouble(this.lat)
        parcel.writeDouble(this.lng)
        parcel.writeString(this.sortType)
        parcel.writeString(this.searchPlaceType)
        parcel.writeString(this.focusOnPlaceId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NearbyMapNavigationParam> = object : Parcelable.Creator<NearbyMapNavigationParam> {
            override fun createFromParcel(parcel: Parcel): NearbyMapNavigationParam {
                // placeType is asserted non-null because the constructor requires it; the three
                // nullable strings are passed through as read.
                return NearbyMapNavigationParam(parcel.readString()!!, parcel.readDouble(), parcel.readDouble(),
                    parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<NearbyMapNavigationParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
