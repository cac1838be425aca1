/*
 * Holds one segment as an immutable data class and parcels it by hand. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, because the parcel is read back by
 * position: id, the two places, the two dates, the duration, the flight number, the two enum
 * names, then the two carriers.
 */
package net.brasaro.go.sdk.flightssdk.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import net.brasaro.flights.dayviewlegacy.contract.models.Directionality
import net.brasaro.go.sdk.flightssdk.model.enums.JourneyMode

/**
 * One segment of a leg: a single flight (or train) between two places, with its carriers.
 */
@Suppress("LongParameterList")
data class Flight(
    val id: String,
    val origin: Place?,
    val destination: Place?,
    val arrivalDate: Date?,
    val departureDate: Date?,
    val durationMinutes: Int,
    val flightNumber: String?,
    val journeyMode: JourneyMode,
    val directionality: Directionality,
    val carrier: DetailedCarrier?,
    val operatingCarrier: DetailedCarrier?
) : Parcelable {

    /**
     * True when the next flight leaves from another airport than this one lands at.
     */
    fun requiresAirportChange(followingFlight: Flight): Boolean =
        destination?.hasDifferentIdTo(followingFlight.origin) ?: false

    /**
     * Zero because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The enums go in by name, so reading them back with valueOf only works while their constant
     * names stay the same; the dates go through Serializable, which carries a null date as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(origin, flags)
        parcel.writeParcelable(destination, flags)
        parcel.writeSerializable(arrivalDate)
        parcel.writeSerializable(departureDate)
        parcel.writeInt(durationMinutes)
        parcel.writeString(flightNumber)
        parcel.writeString(journeyMode.name)
        parcel.writeString(directionality.name)
        parcel.writeParcelable(carrier, flags)
        parcel.writeParcelable(operatingCarrier, flags)
    }

    companion object {
        /**
         * JvmField turns CREATOR into a plain static field, which is where Android looks for the
         * creator of a Parcelable class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Flight> = object : Parcelable.Creator<Flight> {
            // The !! reads match the non-null id, journeyMode and directionality; a null there
            // throws a NullPointerException, and an unknown enum name makes valueOf throw
            // IllegalArgumentException, so no Flight is built.
            override fun createFromParcel(parcel: Parcel): Flight = Flight(
                parcel.readString()!!,
                parcel.readParcelable(Place::class.java.classLoader),
                parcel.readParcelable(Place::class.java.classLoader),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readInt(),
                parcel.readString(),
                JourneyMode.valueOf(parcel.readString()!!),
                Directionality.valueOf(parcel.readString()!!),
                parcel.readParcelable(DetailedCarrier::class.java.classLoader),
                parcel.readParcelable(DetailedCarrier::class.java.classLoader)
            )

            // Only sizes the array; its slots stay null.
            override fun newArray(size: Int): Array<Flight?> = arrayOfNulls(size)
        }
    }
}
