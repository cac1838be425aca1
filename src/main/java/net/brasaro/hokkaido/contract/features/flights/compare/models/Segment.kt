/*
 * Models one flight leg that Jackson builds from JSON and that Android passes between components
 * as a Parcelable. Jackson fills the annotated constructor by property name and skips unknown
 * keys. writeToParcel writes the fields in a fixed order, and SegmentCreator reads them back in
 * that same order through CREATOR.
 */
package net.brasaro.hokkaido.contract.features.flights.compare.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import net.brasaro.hokkaido.contract.features.flights.compare.models.compatibility.SegmentCarrier
import net.brasaro.hokkaido.contract.features.flights.compare.models.compatibility.SegmentPlace

import org.threeten.bp.LocalDateTime

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class Segment @JsonCreator constructor(
    @param:JsonProperty("id") val id: String,
    @param:JsonProperty("origin") val origin: SegmentPlace,
    @param:JsonProperty("destination") val destination: SegmentPlace,
    @param:JsonProperty("durationInMinutes") val durationInMinutes: Int,
    @param:JsonProperty("flightNumber") val flightNumber: String,
    @param:JsonProperty("arrival") val arrival: LocalDateTime,
    @param:JsonProperty("departure") val departure: LocalDateTime,
    @param:JsonProperty("marketingCarrier") val marketingCarrier: SegmentCarrier,
    @param:JsonProperty("operatingCarrier") val operatingCarrier: SegmentCarrier
) : Parcelable{

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Places and carriers are written inline, so SegmentCreator must read them through their
        // CREATORs at exactly this position, or every later field is misread.
        origin.writeToParcel(parcel, 0)
        destination.writeToParcel(parcel, 0)
        parcel.writeInt(durationInMinutes)
        parcel.writeString(flightNumber)
        // LocalDateTime goes through Java serialization, so the reader casts the result of
        // readSerializable back to LocalDateTime.
        parcel.writeSerializable(arrival)
        parcel.writeSerializable(departure)
        marketingCarrier.writeToParcel(parcel, 0)
        operatingCarrier.writeToParcel(parcel, 0)
    }

    class SegmentCreator : Parcelable.Creator<Segment> {

        override fun createFromParcel(parcel: Parcel): Segment {
            // The !! calls throw NullPointerException if a null string is read, which
            // writeToParcel cannot produce because id and flightNumber are non-null.
            return Segment(
                parcel.readString()!!,
                SegmentPlace.CREATOR.createFromParcel(parcel),
                SegmentPlace.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime,
                parcel.readSerializable() as LocalDateTime,
                SegmentCarrier.CREATOR.createFromParcel(parcel),
                SegmentCarrier.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<out Segment?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField final val CREATOR: Parcelable.Creator<Segment> = SegmentCreator()
    }
}
