/*
 * Carries one self-transfer flag for a fare. Jackson builds it through the annotated constructor
 * and ignores unknown fields, and it travels between Android components as a Parcelable.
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
data class FareInformation @JsonCreator constructor(
        @JsonProperty(value = "isSelfTransfer") val isSelfTransfer: Boolean) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the flag as an int, 1 for true and 0 for false. createFromParcel maps any nonzero
        // value back to true.
        parcel.writeInt(if (isSelfTransfer) 1 else 0)
    }

    class FareInformationCreator : Parcelable.Creator<FareInformation> {
        override fun createFromParcel(parcel: Parcel): FareInformation = FareInformation(parcel.readInt() != 0)
        override fun newArray(size: Int): Array<FareInformation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FareInformation> = FareInformationCreator()
    }
}
