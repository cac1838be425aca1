/*
 * Bundles the day-view search inputs for passing in a Parcel. The layout is the leg count followed
 * by each leg written inline, the cabin class name, and a 1 or 0 marker followed by the passengers
 * only when they are present. Next come cleanCache and openInstantSearchForm as ints, the launch
 * mode name, and isFlexibleTicketsOnly. createFromParcel reads the same sequence, so any change to
 * one side must be mirrored on the other.
 */
package net.brasaro.shell.navigation.param.flightsdayview

import android.os.Parcel
import android.os.Parcelable

data class FlightsDayViewNavigationParam(
    val legs: List<FlightsDayViewNavigationFlightLeg> = listOf(),
    val cabinClass: CabinClass2 = CabinClass2.ECONOMY,
    val passengers: FlightsDayViewNavigationPassengers? = null,
    val cleanCache: Boolean = false,
    val openInstantSearchForm: Boolean = false,
    val launchMode: LaunchMode = LaunchMode.NORMAL,
    val isFlexibleTicketsOnly: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(legs.size)

        legs.forEach {
            it.writeToParcel(out, 0)
        }

        out.writeString(cabinClass.name)

        // The marker tells the reader whether passenger fields follow; with null passengers only a
        // 0 is written and the reader returns null.
        if (passengers != null) {
            out.writeInt(1)

            passengers.writeToParcel(out, 0)
        } else {
            out.writeInt(0)
        }

        out.writeInt(if (cleanCache) 1 else 0)
        out.writeInt(if (openInstantSearchForm) 1 else 0)
        out.writeString(launchMode.name)
        out.writeInt(if (isFlexibleTicketsOnly) 1 else 0)
    }

    companion object {
        /**
         * Yields every default: no legs, ECONOMY, null passengers, all flags false, NORMAL launch
         * mode.
         */
        fun createEmpty(): FlightsDayViewNavigationParam =
            FlightsDayViewNavigationParam(listOf())

        @JvmField
        val CREATOR: Parcelable.Creator<FlightsDayViewNavigationParam> =
            FlightsDayViewNavigationParamCreator()
    }

    class FlightsDayViewNavigationParamCreator :
        Parcelable.Creator<FlightsDayViewNavigationParam> {
        override fun createFromParcel(source: Parcel): FlightsDayViewNavigationParam {
            val legsSize = source.readInt()
            val legs = ArrayList<FlightsDayViewNavigationFlightLeg>(legsSize)

            for (i in 0 until legsSize) {
                legs.add(FlightsDayViewNavigationFlightLeg.CREATOR.createFromParcel(source))
            }

            // valueOf throws IllegalArgumentException if the stored name is not a current
            // constant.
            val cabinClass = CabinClass2.valueOf(source.readString()!!)

            val passengers =
                if (source.readInt() != 0)
                    FlightsDayViewNavigationPassengers.CREATOR.createFromParcel(
                        source
                    )
                else null

            // Kotlin evaluates these positional arguments left to right, so the four reads below
            // happen in the written order; swapping two arguments would misassign the flags.
            return FlightsDayViewNavigationParam(
                legs,
                cabinClass,
                passengers,
                (source.readInt() != 0),
                (source.readInt() != 0),
                LaunchMode.valueOf(source.readString()!!),
                (source.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<FlightsDayViewNavigationParam?> = arrayOfNulls(size)
    }
}
