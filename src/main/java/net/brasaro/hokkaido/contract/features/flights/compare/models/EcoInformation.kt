/*
 * Wraps a single float, ecoContenderDelta, which Jackson reads from JSON and Android passes
 * between components as a Parcelable. Its parcel record is just that one float, written by
 * writeToParcel and read back by createFromParcel.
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
data class EcoInformation @JsonCreator constructor(
    @JsonProperty("ecoContenderDelta")
    val ecoContenderDelta: Float
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Only the float is written, so createFromParcel reads exactly one float. Any new field needs
     * a matching read at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(ecoContenderDelta)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EcoInformation> {

            override fun createFromParcel(source: Parcel) = EcoInformation(
                source.readFloat()
            )

            override fun newArray(size: Int) = arrayOfNulls<EcoInformation>(size)
        }
    }
}
