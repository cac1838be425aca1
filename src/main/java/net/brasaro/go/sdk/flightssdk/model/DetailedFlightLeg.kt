/*
 * Holds one flight leg as a Parcelable data class so that it can be passed through Android
 * parcels. A second constructor takes LocalDate dates and converts them to Date through toDate.
 * Serialization is split between writeToParcel and CREATOR.createFromParcel, which must handle the
 * same fields in the same order: each list is written as its size followed by its elements, and
 * the optional baggage info as a 0/1 flag followed by its body. Helper methods compare legs by id,
 * list airport changes between consecutive segments, and check whether another leg starts where
 * this one ends.
 */
package net.brasaro.go.sdk.flightssdk.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import net.brasaro.go.sdk.flightssdk.model.conductor.plugins.baggage.BaggageInfo
import net.brasaro.shell.util.date.toDate
import org.threeten.bp.LocalDate

data class DetailedFlightLeg(
    val origin: Place,
    val destination: Place,
    val departureDate: Date?,
    val id: String,
    val durationMinutes: Int,
    val arrivalDate: Date?,
    val stopsCount: Int,
    val carriers: List<DetailedCarrier>,
    val operatingCarriers: List<DetailedCarrier>,
    val stops: List<Place>,
    val segments: List<Flight>,
    val baggageInfo: BaggageInfo?
) : Parcelable {
    /**
     * Converts LocalDate arguments with toDate, and a null date stays null through the safe call.
     */
    constructor(origin: Place,
                destination: Place,
                departureDate: LocalDate?,
                id: String,
                durationMinutes: Int,
                arrivalDate: LocalDate?,
                stopsCount: Int,
                carriers: List<DetailedCarrier>,
                operatingCarriers: List<DetailedCarrier>,
                stops: List<Place>,
                segments: List<Flight>,
                baggageInfo: BaggageInfo?
    ) : this(origin, destination, departureDate?.toDate(), id, durationMinutes, arrivalDate?.toDate(), stopsCount, carriers, operatingCarriers, stops, segments, baggageInfo)

    companion object CREATOR : Parcelable.Creator<DetailedFlightLeg> {
        // Reads fields in exactly the order writeToParcel writes them, and any change to one
        // method must be mirrored in the other or every later field is misread. The non-null
        // assertions on origin, destination and id throw if those values came back null.
        override fun createFromParcel(parcel: Parcel): DetailedFlightLeg {
            return DetailedFlightLeg(
                parcel.readParcelable<Place>(DetailedFlightLeg::class.java.classLoader)!!,
                parcel.readParcelable<Place>(DetailedFlightLeg::class.java.classLoader)!!,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as Date?,
                parcel.readInt(),
                (0 until parcel.readInt()).map { DetailedCarrier.CREATOR.createFromParcel(parcel) }.toList(),
                (0 until parcel.readInt()).map { DetailedCarrier.CREATOR.createFromParcel(parcel) }.toList(),
                (0 until parcel.readInt()).map { parcel.readParcelable<Place>(DetailedFlightLeg::class.java.classLoader)!! }.toList(),
                (0 until parcel.readInt()).map { Flight.CREATOR.createFromParcel(parcel) }.toList(),
                if (parcel.readInt() == 0) null else BaggageInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DetailedFlightLeg?> {
            return kotlin.arrayOfNulls(size)
        }
    }

    /**
     * Returns whether the given object is a leg of the same class with the same id as this leg
     */
    fun legIdsEqual(that: Any?): Boolean {
        if (this === that) return true
        if (that == null || javaClass != that.javaClass) return false

        // Only the id is compared, unlike the data class equals, which compares every property.
        return id == (that as DetailedFlightLeg).id
    }

    /**
     * Returns a list of airports where flights in this leg change airport
     */
    fun getAirportChanges(): List<Place> {
        // For segments [A, B, C], zipWithNext checks the pairs (A, B) and (B, C) and keeps the
        // earlier flight's destination wherever requiresAirportChange is true. Zero or one segment
        // gives an empty list.
        return segments
            .zipWithNext { aFlight, anotherFlight ->
                if (aFlight.requiresAirportChange(anotherFlight)) aFlight.destination
                else null
            }
            .filterNotNull()
    }

    /**
     * Returns whether the provided leg starts at a different place than where this leg ends.
     */
    fun mixedAirportLegs(otherLeg: DetailedFlightLeg?): Boolean {
        // A null leg returns false, and places are compared only by id.
        return otherLeg != null && destination.id != otherLeg.origin.id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(origin, flags)
        parcel.writeParcelable(destination, flags)
        parcel.writeSerializable(departureDate)
        parcel.writeString(id)
        parcel.writeInt(durationMinutes)
        parcel.writeSerializable(arrivalDate)
        parcel.writeInt(stopsCount)

        // List elements are written with flags 0, while parcelable fields pass the caller's flags
        // through.
        parcel.writeInt(carriers.size)
        carriers.forEach { it.writeToParcel(parcel, 0) }

        parcel.writeInt(operatingCarriers.size)
        operatingCarriers.forEach { it.writeToParcel(parcel, 0) }

        parcel.writeInt(stops.size)
        stops.forEach { parcel.writeParcelable(it, flags) }

        parcel.writeInt(segments.size)
        segments.forEach { it.writeToParcel(parcel, 0) }

        // Writes the presence flag that createFromParcel checks before it reads a BaggageInfo
        // body.
        if (baggageInfo != null) {
            parcel.writeInt(1)
            baggageInfo.writeToParcel(parcel, 0)

        } else {
            parcel.writeInt(0)
        }
    }
}
