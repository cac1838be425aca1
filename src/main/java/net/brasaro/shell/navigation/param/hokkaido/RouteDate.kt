/*
 * Departure and arrival date pair. Each LocalDate goes into the parcel as a Java-serialized
 * object, departure first.
 */
package net.brasaro.shell.navigation.param.hokkaido

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

data class RouteDate constructor(val departureDate: LocalDate, val arrivalDate: LocalDate) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(departureDate)
        parcel.writeSerializable(arrivalDate)
    }

    class RouteDateParcelCreator : Parcelable.Creator<RouteDate> {
        override fun createFromParcel(parcel: Parcel): RouteDate {
            // Kotlin evaluates arguments left to right, so the first readSerializable call yields
            // departureDate, matching the write order.
            return RouteDate(parcel.readSerializable() as LocalDate, parcel.readSerializable() as LocalDate)
        }

        override fun newArray(size: Int): Array<RouteDate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RouteDate> = RouteDateParcelCreator()
    }
}
