/*
 * Describes a flight segment's carrier, read from JSON by Jackson with unknown keys ignored, and
 * passed between Android components as a Parcelable.
 */
package net.brasaro.hokkaido.contract.features.flights.compare.models.compatibility

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class SegmentCarrier @JsonCreator constructor(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("alternateId") val alternateId: String = ""
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes id, name and alternateId in this fixed order. The creator reads the three strings
     * back in the same order, so changing the order on one side only would swap the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(alternateId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SegmentCarrier> = SegmentCarrierCreator()
    }

    class SegmentCarrierCreator : Parcelable.Creator<SegmentCarrier> {
        override fun createFromParcel(parcel: Parcel): SegmentCarrier {
            // Every read must return a non-null string, or !! throws NullPointerException.
            // writeToParcel always writes all three strings.
            return SegmentCarrier(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SegmentCarrier?> {
            return arrayOfNulls(size)
        }
    }
}
