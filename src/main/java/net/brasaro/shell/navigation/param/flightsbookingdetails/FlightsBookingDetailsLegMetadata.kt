/*
 * Flattens a leg's duration, stop count, arrival time and segment list into a Parcel and reads
 * them back in the same field order. The segment list is stored as a count followed by each
 * segment's own Parcelable fields, so createFromParcel must read exactly that many segments before
 * the stream is positioned for whatever the enclosing leg reads next.
 */
package net.brasaro.shell.navigation.param.flightsbookingdetails

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDateTime

data class FlightsBookingDetailsLegMetadata(
    val durationInMinutes: Int = 0,
    val stopsCount: Int = 0,
    val arrival: LocalDateTime,
    val segments: List<FlightsBookingDetailsSegment> = listOf()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FlightsBookingDetailsLegMetadata> {
        override fun createFromParcel(parcel: Parcel): FlightsBookingDetailsLegMetadata {
            val durationInMinutes = parcel.readInt()
            val stopsCount = parcel.readInt()
            val arrival = parcel.readSerializable() as LocalDateTime

            // A count of 0 gives an empty list, while a count of 2 reads two consecutive segments.
            val segmentsCount = parcel.readInt()
            val segments = mutableListOf<FlightsBookingDetailsSegment>()
            for (i in 0 until segmentsCount) {
                segments.add(FlightsBookingDetailsSegment.CREATOR.createFromParcel(parcel))
            }
            return FlightsBookingDetailsLegMetadata(durationInMinutes, stopsCount, arrival, segments)
        }

        override fun newArray(size: Int) = arrayOfNulls<FlightsBookingDetailsLegMetadata?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(durationInMinutes)
        dest.writeInt(stopsCount)
        dest.writeSerializable(arrival)
        dest.writeInt(segments.size)
        segments.forEach { node ->
            node.writeToParcel(dest, 0)
        }
    }
}
