/*
 * Holds one flight leg, which Jackson builds from JSON through the annotated constructor and which
 * Android passes between components as a Parcelable. writeToParcel writes the fields one after
 * another into a single parcel, and LegCreator reads them back in exactly that order. The nested
 * Airport and Carriers objects write their own fields inline at their position and are read back
 * by their own CREATORs, so their formats must stay in step with this one.
 */
package net.brasaro.hokkaido.contract.features.flights.compare.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.LocalDateTime

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class Leg @JsonCreator constructor(
        @JsonProperty("id")
        val id: String,
        @JsonProperty("origin")
        val originAirport: Airport,
        @JsonProperty("destination")
        val destinationAirport: Airport,
        @JsonProperty("durationInMinutes")
        val durationInMinutes: Int,
        @JsonProperty("stopCount")
        val stops: Int,
        @JsonProperty("isSmallestStops")
        val isSmallestStopsNumber: Boolean,
        @JsonProperty("arrival")
        val arrival: LocalDateTime,
        @JsonProperty("departure")
        val departure: LocalDateTime,
        @JsonProperty("timeDeltaInDays")
        val timeDeltaInDays: Int,
        @JsonProperty("carriers")
        val carriers: Carriers,
        @JsonProperty("airportChangesIn")
        val airportChanges: List<String> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Leg> = LegCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Flags are passed as 0 to the nested writers; Airport.CREATOR must be called at this same
        // point when reading.
        originAirport.writeToParcel(parcel, 0)
        destinationAirport.writeToParcel(parcel, 0)
        parcel.writeInt(durationInMinutes)
        parcel.writeInt(stops)
        // The Boolean is stored as an Int, and reading treats any nonzero value as true.
        parcel.writeInt((if (isSmallestStopsNumber) 1 else 0))
        // LocalDateTime goes through Java serialization, so the reader needs readSerializable and
        // a cast.
        parcel.writeSerializable(arrival)
        parcel.writeSerializable(departure)
        parcel.writeInt(timeDeltaInDays)
        carriers.writeToParcel(parcel, 0)
        // airportChanges is non-null, so createStringArrayList on the reading side gets a list
        // back and the !! there holds.
        parcel.writeStringList(airportChanges)
    }

    class LegCreator : Parcelable.Creator<Leg> {
        override fun createFromParcel(parcel: Parcel): Leg {
            // Kotlin evaluates named arguments in the order they are written here, so this order
            // is the read order and must match writeToParcel field for field, or every later value
            // is misread.
            return Leg(
                    id = parcel.readString()!!,
                    originAirport = Airport.CREATOR.createFromParcel(parcel),
                    destinationAirport = Airport.CREATOR.createFromParcel(parcel),
                    durationInMinutes = parcel.readInt(),
                    stops = parcel.readInt(),
                    isSmallestStopsNumber = (parcel.readInt() != 0),
                    arrival = parcel.readSerializable() as LocalDateTime,
                    departure = parcel.readSerializable() as LocalDateTime,
                    timeDeltaInDays = parcel.readInt(),
                    carriers = Carriers.CREATOR.createFromParcel(parcel),
                    airportChanges = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<Leg?> {
            return arrayOfNulls(size)
        }
    }
}
