/*
 * Describes one flight leg and flattens it into an Android Parcel. writeToParcel writes the fields
 * in a fixed order, and SegmentCreator rebuilds a Segment by reading them back in exactly that
 * order, so the two must change together. Airports and carriers go through their own parcel code,
 * and both times travel as Serializable values.
 */
package net.brasaro.flights.config.entity

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDateTime

data class Segment(val id: String,
                   val origin: Airport,
                   val destination: Airport,
                   val duration: Int,
                   val flightNumber: String,
                   val marketingCarrier: Carrier,
                   val operatingCarrier: Carrier,
                   val departure: LocalDateTime,
                   val arrival: LocalDateTime,
                   val dayChange: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // This is written inline with no class tag, so the reader has to call Airport.CREATOR
        // directly.
        origin.writeToParcel(parcel, 0)
        destination.writeToParcel(parcel, 0)
        parcel.writeInt(duration)
        parcel.writeString(flightNumber)
        marketingCarrier.writeToParcel(parcel, 0)
        operatingCarrier.writeToParcel(parcel, 0)
        parcel.writeSerializable(departure)
        parcel.writeSerializable(arrival)
        parcel.writeInt(dayChange)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Segment> = SegmentCreator()
    }

    class SegmentCreator : Parcelable.Creator<Segment> {
        /**
         * Each read follows the write order, and the non-null assertions throw if a string field
         * comes back null.
         */
        override fun createFromParcel(parcel: Parcel): Segment =
                Segment(
                        parcel.readString()!!,
                        Airport.CREATOR.createFromParcel(parcel),
                        Airport.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        parcel.readString()!!,
                        Carrier.CREATOR.createFromParcel(parcel),
                        Carrier.CREATOR.createFromParcel(parcel),
                        parcel.readSerializable() as LocalDateTime,
                        parcel.readSerializable() as LocalDateTime,
                        parcel.readInt()
                )


        override fun newArray(size: Int): Array<Segment?> = arrayOfNulls(size)

    }
}
