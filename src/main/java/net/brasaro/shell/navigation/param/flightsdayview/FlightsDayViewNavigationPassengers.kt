/*
 * Passenger counts for the day-view search, parcelled as three ints in adult, child, infant order.
 * FlightsDayViewNavigationParam writes them inline after its presence marker. The defaults give
 * one adult and no children or infants.
 */
package net.brasaro.shell.navigation.param.flightsdayview

import android.os.Parcel
import android.os.Parcelable

data class FlightsDayViewNavigationPassengers(
    val adultCount: Int = 1,
    val childCount: Int = 0,
    val infantCount: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(adultCount)
            writeInt(childCount)
            writeInt(infantCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightsDayViewNavigationPassengers> =
            FlightsDayViewNavigationPassengersCreator()
    }

    class FlightsDayViewNavigationPassengersCreator :
        Parcelable.Creator<FlightsDayViewNavigationPassengers> {
        /**
         * Arguments are evaluated left to right, so the unnamed first read fills adultCount and
         * the next two fill childCount and infantCount.
         */
        override fun createFromParcel(source: Parcel): FlightsDayViewNavigationPassengers =
            FlightsDayViewNavigationPassengers(
                source.readInt(),
                childCount = source.readInt(),
                infantCount = source.readInt()
            )

        override fun newArray(size: Int): Array<FlightsDayViewNavigationPassengers?> =
            arrayOfNulls(size)
    }
}
