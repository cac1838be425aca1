/*
 * Pairs a numeric total with its ready-formatted display text, both decoded from JSON. The
 * Parcelable form writes the double and then the string, and PriceCreator reads them back in the
 * same order. For example, 120.5 with "120.50" comes back unchanged.
 */
package net.brasaro.hokkaido.contract.features.flights.compare.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class Price @JsonCreator constructor(
        @JsonProperty("raw")
        val totalRaw: Double,
        @JsonProperty("formatted")
        val totalFormatted: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = PriceCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalRaw)
        parcel.writeString(totalFormatted)
    }

    class PriceCreator : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            // The double is read before the string, matching writeToParcel. A null string read
            // here throws because of the !!.
            return Price(
                    totalRaw = parcel.readDouble(),
                    totalFormatted = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }
}
