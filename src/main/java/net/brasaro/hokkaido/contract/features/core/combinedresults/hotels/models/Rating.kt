/*
 * Holds a rating's count and float value, read from JSON with unknown keys ignored. It is parceled
 * as an int followed by a float. Accommodation writes and reads it inline within its own parcel,
 * so that order must stay the same on both sides.
 */
package net.brasaro.hokkaido.contract.features.core.combinedresults.hotels.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class Rating(
        @JsonProperty("count") val count: Int,
        @JsonProperty("value") val value: Float
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rating> = object : Parcelable.Creator<Rating> {
            override fun createFromParcel(parcel: Parcel): Rating {
                // Reads the int and then the float, in the order writeToParcel writes them;
                // swapping them would misread the values.
                return Rating(count = parcel.readInt(), value = parcel.readFloat())
            }

            override fun newArray(size: Int): Array<Rating?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeFloat(value)
    }
}
