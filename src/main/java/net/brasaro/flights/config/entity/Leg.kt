/*
 * Models one journey leg with its airports, segments, timings, stop count, day change and
 * layovers, and implements NavigationLeg's parcel methods. writeToParcel emits the fields in a
 * fixed order and puts each list's size before its elements. createFromParcel reads that same
 * sequence to rebuild the leg, so any change to one side must be mirrored in the other.
 */
package net.brasaro.flights.config.entity

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.shell.navigation.param.flightsconfig.NavigationLeg
import org.threeten.bp.LocalDateTime

data class Leg constructor(
    val id: String,
    val origin: Airport,
    val destination: Airport,
    val segments: List<Segment>,
    val duration: Int,
    val stopCount: Int,
    val departure: LocalDateTime,
    val arrival: LocalDateTime,
    val dayChange: Int,
    val layovers: List<Layover>
) : NavigationLeg {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)

        origin.writeToParcel(parcel, 0)
        destination.writeToParcel(parcel, 0)

        // The element count goes first so the reader knows how many segments follow.
        parcel.writeInt(segments.size)
        for (segment in segments) {
            segment.writeToParcel(parcel, 0)
        }

        parcel.writeInt(duration)
        parcel.writeInt(stopCount)


        // Dates travel through Java serialization, which threeten's LocalDateTime supports; the
        // reader casts them back.
        parcel.writeSerializable(departure)
        parcel.writeSerializable(arrival)

        parcel.writeInt(dayChange)

        parcel.writeInt(layovers.size)

        for (layover in layovers) {
            layover.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Leg> {
        override fun createFromParcel(parcel: Parcel): Leg {
            val id = parcel.readString()!!

            val origin = Airport.createFromParcel(parcel)
            val destination = Airport.createFromParcel(parcel)

            val segLength = parcel.readInt()
            val segments = ArrayList<Segment>(segLength)
            // With a count of 0 the range 0..-1 is empty, so no segment is read.
            for (i in 0..segLength-1) {
                segments.add(Segment.CREATOR.createFromParcel(parcel))
            }

            val duration = parcel.readInt()
            val stopCount = parcel.readInt()

            // A value of any other type makes this cast throw.
            val departure = parcel.readSerializable() as LocalDateTime
            val arrival = parcel.readSerializable() as LocalDateTime

            val dayChange = parcel.readInt()

            val layoverLength = parcel.readInt()
            val layovers = ArrayList<Layover>(layoverLength)

            // Layovers are read after dayChange, mirroring the write order.
            for (i in 0..layoverLength-1) {
                layovers.add(Layover.createFromParcel(parcel))
            }

            return Leg(
                id,
                origin,
                destination,
                segments,
                duration,
                stopCount,
                departure,
                arrival,
                dayChange,
                layovers
            )
        }

        override fun newArray(size: Int): Array<Leg?> {
            return arrayOfNulls(size)
        }
    }
}
