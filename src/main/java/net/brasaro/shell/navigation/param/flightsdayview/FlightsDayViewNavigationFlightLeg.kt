/*
 * One origin-to-destination leg with a travel date, parcelled as the origin place, then the
 * destination place, then the date. The places write their fields straight into the shared parcel
 * with no class name or presence marker. createFromParcel therefore reads them back through
 * FlightsDayViewNavigationPlace.CREATOR in exactly that order.
 */
package net.brasaro.shell.navigation.param.flightsdayview

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

data class FlightsDayViewNavigationFlightLeg(
    val originPlace: FlightsDayViewNavigationPlace,
    val destinationPlace: FlightsDayViewNavigationPlace,
    val date: LocalDate
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Inside with, writeToParcel resolves on the place as receiver, not on this leg, so the
        // call does not recurse.
        with(originPlace) {
            writeToParcel(out, 0)
        }
        with(destinationPlace) {
            writeToParcel(out, 0)
        }
        // The date goes in as a Serializable and is cast back to LocalDate on read.
        out.writeSerializable(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightsDayViewNavigationFlightLeg> =
            FlightsDayViewNavigationFlightLegCreator()
    }

    class FlightsDayViewNavigationFlightLegCreator :
        Parcelable.Creator<FlightsDayViewNavigationFlightLeg> {
        override fun createFromParcel(source: Parcel): FlightsDayViewNavigationFlightLeg {
            return FlightsDayViewNavigationFlightLeg(
                originPlace = FlightsDayViewNavigationPlace.CREATOR.createFromParcel(source),
                destinationPlace = FlightsDayViewNavigationPlace.CREATOR.createFromParcel(
                    source
                ),
                date = source.readSerializable() as LocalDate
            )
        }

        override fun newArray(size: Int): Array<FlightsDayViewNavigationFlightLeg?> =
            arrayOfNulls(size)
    }
}
