/*
 * Origin and destination pair, parcelled as two EntityPlace blocks written back to back with no
 * separator or length.
 */
package net.brasaro.shell.navigation.param.hokkaido

import android.os.Parcel
import android.os.Parcelable

data class Route constructor(val origin: EntityPlace, val destination: EntityPlace) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        origin.writeToParcel(parcel, 0)
        destination.writeToParcel(parcel, 0)
    }

    class RouteParcelCreator : Parcelable.Creator<Route> {
        /**
         * Reads origin, then destination. This order must match writeToParcel, or the two places
         * come back swapped.
         */
        override fun createFromParcel(parcel: Parcel) =
                Route(EntityPlace.CREATOR.createFromParcel(parcel), EntityPlace.CREATOR.createFromParcel((parcel)))

        override fun newArray(size: Int): Array<Route?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Route> = RouteParcelCreator()
    }
}
