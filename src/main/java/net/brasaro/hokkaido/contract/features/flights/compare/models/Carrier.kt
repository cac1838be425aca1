/*
 * Holds one carrier's logo URL and name. Jackson builds it from JSON through the annotated
 * constructor and ignores unknown keys, and Android passes it between components as a Parcelable,
 * writing and reading the two strings in the same order.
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
data class Carrier @JsonCreator constructor(
    @JsonProperty("logoUrl")
    val logoUrl: String?,
    @JsonProperty("name")
    val name: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(logoUrl)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Carrier> {

            // Reads the strings back in the order writeToParcel wrote them. Because name is
            // non-null, a null read at that position throws at the !! assertion.
            override fun createFromParcel(source: Parcel) = Carrier(
                source.readString(),
                source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Carrier>(size)
        }
    }
}
