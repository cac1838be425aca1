/*
 * Holds one flight leg (its endpoints, optional dates, carriers, stops, segments and optional
 * baggage info) and lets it travel in a Parcel. A secondary constructor takes LocalDate values and
 * turns them into Date through localDateToDateUtc. writeToParcel and CREATOR.createFromParcel must
 * stay in step: fields go in one fixed order, each list as its size followed by its items, and
 * baggage info as a 0/1 flag followed by its body only when present. airportChanges is worked out
 * from segments again on every access.
 */
package net.brasaro.flights.dayviewlegacy.contract.models

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.shell.util.daterange.localDateToDateUtc
import org.threeten.bp.LocalDate
import java.util.Date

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
     * A null LocalDate stays a null Date; a non-null one goes through localDateToDateUtc before
     * the primary constructor runs.
     */
    constructor(
            origin: Place,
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
    ) : this(
            origin,
            destination,
            departureDate?.let { localDateToDateUtc(it) },
            id,
            durationMinutes,
            arrivalDate?.let { localDateToDateUtc(it) },
            stopsCount,
            carriers,
            operatingCarriers,
            stops,
            segments,
            baggageInfo
    )

    // Destinations of segments whose next segment requires an airport change
    val airportChanges: List<Place>
        get() {
            val list = ArrayList<Place>()
            // zipWithNext pairs each segment with the one after it, so segments A, B, C give (A,
            // B) and (B, C); with fewer than two segments the result is empty.
            for ((first, second) in segments.zipWithNext()) {
                if (first.requiresAirportChange(second)) {
                    // A change flagged on a segment with a null destination adds nothing to the
                    // list.
                    first.destination?.let { list.add(it) }
                }
            }
            return list
        }

    /**
     * Compares only id, unlike the data-class equals, which compares every field; the same
     * instance returns true at once.
     */
    fun legIdsEqual(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || o.javaClass != DetailedFlightLeg::class.java) return false
        val detailedFlightLeg = o as DetailedFlightLeg
        return this.id == detailedFlightLeg.id
    }

    /**
     * Returns false for null; otherwise returns true when this leg ends at a place whose id
     * differs from the next leg's origin id.
     */
    fun mixedAirportLegs(otherLeg: DetailedFlightLeg?): Boolean {
        return otherLeg != null && this.destination.id != otherLeg.origin.id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this.origin, flags)
        parcel.writeParcelable(this.destination, flags)
        // writeSerializable accepts a null Date, and readSerializable hands it back as null.
        parcel.writeSerializable(this.departureDate)
        parcel.writeString(this.id)
        parcel.writeInt(this.durationMinutes)
        parcel.writeSerializable(this.arrivalDate)
        parcel.writeInt(this.stopsCount)
        parcel.writeInt(this.carriers.size)
        for (carrier in this.carriers) {
            // Carriers are written inline with no class name, so the reader must call
            // DetailedCarrier.CREATOR directly and in the same order.
            carrier.writeToParcel(parcel, 0)
        }
        parcel.writeInt(this.operatingCarriers.size)
        for (carrier in this.operatingCarriers) {
            carrier.writeToParcel(parcel, 0)
        }
        parcel.writeInt(this.stops.size)
        for (place in this.stops) {
            parcel.writeParcelable(place, flags)
        }
        parcel.writeInt(this.segments.size)
        for (flight in this.segments) {
            flight.writeToParcel(parcel, 0)
        }
        // The 1/0 marker tells the reader whether a BaggageInfo body follows.
        if (this.baggageInfo != null) {
            parcel.writeInt(1)
            this.baggageInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, hence the
     * companion's name.
     */
    companion object CREATOR : Parcelable.Creator<DetailedFlightLeg> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DetailedFlightLeg {
            // The !! throws if no Place was written here.
            val origin = parcel.readParcelable<Place>(DetailedFlightLeg::class.java.classLoader)!!
            val destination = parcel.readParcelable<Place>(DetailedFlightLeg::class.java.classLoader)!!
            val departureDate = parcel.readSerializable() as Date?
            val id = parcel.readString()!!
            val durationMinutes = parcel.readInt()
            val arrivalDate = parcel.readSerializable() as Date?
            val stopsCount = parcel.readInt()

            val carriersCount = parcel.readInt()
            val carriers = ArrayList<DetailedCarrier>(carriersCount)
            for (i in 0 until carriersCount) {
                carriers.add(DetailedCarrier.CREATOR.createFromParcel(parcel))
            }
            val operatingCarriersCount = parcel.readInt()
            val operatingCarriers = ArrayList<DetailedCarrier>(operatingCarriersCount)
            for (i in 0 until operatingCarriersCount) {
                operatingCarriers.add(DetailedCarrier.CREATOR.createFromParcel(parcel))
            }
            val stopsListSize = parcel.readInt()
            val stops = ArrayList<Place?>(stopsListSize)
            for (i in 0 until stopsListSize) {
                stops.add(parcel.readParcelable<Place>(DetailedFlightLeg::class.java.classLoader))
            }
            val segmentsCount = parcel.readInt()
            val segments = ArrayList<Flight>(segmentsCount)
            for (i in 0 until segmentsCount) {
                segments.add(Flight.CREATOR.createFromParcel(parcel))
            }
            val baggageInfo = if (parcel.readInt() != 0)
                BaggageInfo.CREATOR.createFromParcel(parcel)
            else
                null
            // The date values are Date? here, so this call reaches the primary constructor and not
            // the LocalDate one.
            return DetailedFlightLeg(origin, destination, departureDate, id, durationMinutes, arrivalDate, stopsCount, carriers, operatingCarriers, stops as List<Place>, segments, baggageInfo)
        }

        override fun newArray(size: Int): Array<DetailedFlightLeg?> {
            return arrayOfNulls(size)
        }
    }

}
