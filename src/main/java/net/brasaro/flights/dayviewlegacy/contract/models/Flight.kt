/*
 * Models one flight leg that Jackson builds through the annotated constructor and that Android can
 * copy through a Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order, or every later read gets the wrong bytes. Origin and destination go through
 * writeParcelable, which records null itself. Dates are written as Serializable and directionality
 * as its enum name. Each carrier is written as a 1 or 0 presence flag, followed by its fields only
 * when it is present.
 */
package net.brasaro.flights.dayviewlegacy.contract.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import java.util.Date

@Suppress("LongParameterList")
data class Flight @JsonCreator constructor(
    val id: String,
    val origin: Place?,
    val destination: Place?,
    val arrivalDate: Date?,
    val departureDate: Date?,
    val durationMinutes: Int,
    val flightNumber: String?,
    val directionality: Directionality,
    val carrier: DetailedCarrier?,
    val operatingCarrier: DetailedCarrier?
) : Parcelable {
    /**
     * Gives true only when this flight has a destination and hasDifferentIdTo reports a difference
     * from the following flight's origin. A null destination gives false.
     */
    fun requiresAirportChange(followingFlight: Flight) =
        destination?.hasDifferentIdTo(followingFlight.origin) ?: false

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeParcelable(this.origin, flags)
        parcel.writeParcelable(this.destination, flags)
        parcel.writeSerializable(this.arrivalDate)
        parcel.writeSerializable(this.departureDate)
        parcel.writeInt(this.durationMinutes)
        parcel.writeString(this.flightNumber)
        // The read side rebuilds the value with valueOf on this name, so the name written here
        // must match an existing constant.
        parcel.writeString(this.directionality.name)
        // Writes 1 and then the carrier's own fields, or a lone 0 for null. The reader checks this
        // flag before it calls DetailedCarrier.CREATOR.
        carrier?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        operatingCarrier?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<Flight> {
        override fun createFromParcel(parcel: Parcel): Flight {
            // Reads in exactly the order writeToParcel wrote. The !! on id and directionality
            // holds because both properties are non-null when written.
            return Flight(
                parcel.readString()!!,
                parcel.readParcelable(Flight::class.java.classLoader),
                parcel.readParcelable(Flight::class.java.classLoader),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readInt(),
                parcel.readString(),
                Directionality.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) {
                    DetailedCarrier.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    DetailedCarrier.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(i: Int): Array<Flight?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Flight> = Creator()
    }
}
