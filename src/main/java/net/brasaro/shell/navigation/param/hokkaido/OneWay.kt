/*
 * Single-leg trip made of a route plus one departure date. It is flattened into a parcel as the
 * route's own fields followed by the date as a serialized object.
 */
package net.brasaro.shell.navigation.param.hokkaido

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

data class OneWay constructor(val route: Route, val departureDate: LocalDate): TripType() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The route is written inline with no class name, so createFromParcel must read it first
        // through Route.CREATOR.
        route.writeToParcel(parcel, 0)
        parcel.writeSerializable(departureDate)
    }

    class OneWayParcelCreator : Parcelable.Creator<OneWay> {
        override fun createFromParcel(parcel: Parcel): OneWay {
            return OneWay(Route.CREATOR.createFromParcel(parcel), parcel.readSerializable() as LocalDate)
        }

        override fun newArray(size: Int): Array<OneWay?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OneWay> = OneWayParcelCreator()
    }
}
