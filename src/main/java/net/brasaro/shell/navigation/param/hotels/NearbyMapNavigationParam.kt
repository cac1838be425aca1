/*
 * Carries a map position and place filters for a nearby-places map screen. It is written to a
 * Parcel as one string, two doubles and two strings, in declaration order.
 */
package net.brasaro.shell.navigation.param.hotels

import android.os.Parcel
import android.os.Parcelable

data class NearbyMapNavigationParam(
    val placeType: String,
    val lat: Double,
    val lng: Double,
    val searchPlaceType: String?,
    val focusOnPlaceId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placeType)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(searchPlaceType)
        parcel.writeString(focusOnPlaceId)
    }

    companion object CREATOR : Parcelable.Creator<NearbyMapNavigationParam> {
        /**
         * Reads in the order writeToParcel writes. placeType must have been non-null or the !!
         * throws, while searchPlaceType and focusOnPlaceId may come back null.
         */
        override fun createFromParcel(parcel: Parcel): NearbyMapNavigationParam {
            return NearbyMapNavigationParam(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NearbyMapNavigationParam?> {
            return arrayOfNulls(size)
        }
    }
}
