/*
 * Round trip pairing a route with a departure and arrival date pair. Both parts write themselves
 * inline, route first, and the creator reads them back in that same order.
 */
package net.brasaro.shell.navigation.param.hokkaido

import android.os.Parcel
import android.os.Parcelable

data class Round constructor(val route: Route, val routeDate: RouteDate): TripType() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No class header is written, so any change of order here must be mirrored in
        // createFromParcel.
        route.writeToParcel(parcel, 0)
        routeDate.writeToParcel(parcel, 0)
    }

    class RoundParcelCreator : Parcelable.Creator<Round> {
        override fun createFromParcel(parcel: Parcel): Round {
            return Round(Route.CREATOR.createFromParcel(parcel), RouteDate.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Round?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Round> = RoundParcelCreator()
    }

}
