/*
 * Lets one flight leg (its endpoints, timing, flight number and two carriers) travel between
 * Android components as a Parcel. writeToParcel flattens the fields in a fixed sequence and writes
 * the nested place and carrier objects inline. SegmentCreator rebuilds the leg by reading that
 * same sequence back. The public CREATOR field is what the Android framework looks up to unparcel
 * the type.
 */
package net.brasaro.shell.navigation.param.flightsbookingdetails

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDateTime

data class FlightsBookingDetailsSegment(
    val id: String,
    val origin: FlightsBookingDetailsPlace,
    val destination: FlightsBookingDetailsPlace,
    val durationInMinutes: Int,
    val flightNumber: String,
    val departure: LocalDateTime,
    val arrival: LocalDateTime,
    val marketingCarrier: FlightsBookingDetailsCarrier,
    val operatingCarrier: FlightsBookingDetailsCarrier
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            // Nested objects are written without a type header, so their CREATOR must read back
            // exactly what this call writes, or every later field shifts.
            origin.writeToParcel(parcel, 0)
            destination.writeToParcel(parcel, 0)
            writeInt(durationInMinutes)
            writeString(flightNumber)
            // LocalDateTime is stored as a Serializable and cast back to LocalDateTime on read.
            writeSerializable(departure)
            writeSerializable(arrival)
            marketingCarrier.writeToParcel(parcel, 0)
            operatingCarrier.writeToParcel(parcel, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightsBookingDetailsSegment> = SegmentCreator()
    }

    class SegmentCreator : Parcelable.Creator<FlightsBookingDetailsSegment> {
        /**
         * Reads mirror the write order field by field, so adding or moving a field means changing
         * both methods together.
         */
        override fun createFromParcel(source: Parcel): FlightsBookingDetailsSegment = FlightsBookingDetailsSegment(
            id = source.readString()!!,
            origin = FlightsBookingDetailsPlace.CREATOR.createFromParcel(source),
            destination = FlightsBookingDetailsPlace.CREATOR.createFromParcel(source),
            durationInMinutes = source.readInt(),
            flightNumber = source.readString()!!,
            departure = source.readSerializable() as LocalDateTime,
            arrival = source.readSerializable() as LocalDateTime,
            marketingCarrier = FlightsBookingDetailsCarrier.CREATOR.createFromParcel(source),
            operatingCarrier = FlightsBookingDetailsCarrier.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<FlightsBookingDetailsSegment?> = arrayOfNulls(size)
    }
}
