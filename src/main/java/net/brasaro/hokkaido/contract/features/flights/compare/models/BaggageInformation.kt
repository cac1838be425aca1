/*
 * Holds the number of included bags, whether a bag price is given, and that price. Jackson maps
 * the JSON keys bagsIncluded, priceProvidedForBag and priceForBag onto differently named
 * properties. The Parcelable pair writes and reads an int, an int-encoded flag and a double in
 * that fixed order.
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
data class BaggageInformation @JsonCreator constructor(
        @JsonProperty("bagsIncluded") val numberOfBagsIncluded: Int,
        @JsonProperty("priceProvidedForBag") val isPriceProvidedForBag: Boolean,
        @JsonProperty("priceForBag") val priceForBag: Double
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(numberOfBagsIncluded)
        // Encoded as 1 or 0, and readInt() != 0 on the read side restores it, so true round-trips
        // as 1.
        dest.writeInt(if (isPriceProvidedForBag) 1 else 0)
        // The price is written even when the flag is false, so every parcel holds exactly an int,
        // an int and a double.
        dest.writeDouble(priceForBag)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BaggageInformation> = BaggageInformationCreator()
    }

    class BaggageInformationCreator : Parcelable.Creator<BaggageInformation> {
        override fun createFromParcel(parcel: Parcel): BaggageInformation {
            return BaggageInformation(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<BaggageInformation?> = arrayOfNulls(size)
    }
}
