/*
 * Carries a place's code, display name and kind through an Android Parcel as three strings. The
 * nested creator, published as CREATOR, reads them back in the same order: code, localisedName,
 * then the kind's enum name.
 */
package net.brasaro.shell.navigation.param.flightsdayview

import android.os.Parcel
import android.os.Parcelable

data class FlightsDayViewNavigationPlace (val code: String, val localisedName: String, val type: FlightsDayViewNavigationPlaceType) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(code)
        parcel.writeString(localisedName)
        parcel.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightsDayViewNavigationPlace> = FlightsDayViewNavigationPlaceCreator()
    }

    class FlightsDayViewNavigationPlaceCreator: Parcelable.Creator<FlightsDayViewNavigationPlace> {
        override fun createFromParcel(parcel: Parcel): FlightsDayViewNavigationPlace {
            // A missing string fails the non-null assertion. A name that is not a
            // FlightsDayViewNavigationPlaceType constant makes valueOf throw.
            return FlightsDayViewNavigationPlace(parcel.readString()!!, parcel.readString()!!,
                FlightsDayViewNavigationPlaceType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<out FlightsDayViewNavigationPlace?>? {
            return arrayOfNulls(size)
        }

    }

}
