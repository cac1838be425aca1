/*
 * Models an airport that Jackson reads from JSON and that is carried through Android Parcels.
 * writeToParcel emits four non-null strings and then the highlight flag, and AirportCreator reads
 * them back in that exact order. All four strings share one type, so swapping two writes would
 * silently swap the fields.
 */
package net.brasaro.hokkaido.contract.features.flights.compare.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class Airport @JsonCreator constructor(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("displayCode")
    val displayCode: String,
    @JsonProperty("city")
    val city: String,
    @JsonProperty("isHighlighted")
    val isHighlighted: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(displayCode)
        dest.writeString(city)
        // The flag is stored as an int, 1 for true and 0 for false, and the creator treats any
        // nonzero value as true.
        dest.writeInt(if (isHighlighted) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Airport> = AirportCreator()
    }

    class AirportCreator : Parcelable.Creator<Airport> {
        override fun createFromParcel(parcel: Parcel) = Airport(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<Airport?> = arrayOfNulls(size)
    }
}
