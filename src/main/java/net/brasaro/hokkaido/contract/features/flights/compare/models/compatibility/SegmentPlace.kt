/*
 * Models a place with an optional parent place, so places form a chain that JSON fills through the
 * nested parent key. writeToParcel writes each level's two strings and then a presence flag,
 * recursing into the parent. The creator reads them back in the same order and recurses through
 * CREATOR while the flag is non-zero.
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
data class SegmentPlace @JsonCreator constructor(
    @JsonProperty("flightPlaceId") val flightPlaceId: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("parent") val parent: SegmentPlace? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * For a place whose parent has no parent, the parcel holds flightPlaceId, name, 1, the
     * parent's flightPlaceId, the parent's name, and 0. The final 0 ends the recursion.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
            writeString(flightPlaceId)
            writeString(name)
            if (parent != null) {
                writeInt(1)
                parent.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SegmentPlace> = SegmentPlaceCreator()
    }

    class SegmentPlaceCreator : Parcelable.Creator<SegmentPlace> {
        override fun createFromParcel(parcel: Parcel): SegmentPlace {
            return SegmentPlace(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SegmentPlace?> {
            return arrayOfNulls(size)
        }
    }
}
