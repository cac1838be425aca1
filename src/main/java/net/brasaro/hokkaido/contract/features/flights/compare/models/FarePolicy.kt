/*
 * Carries four fare flags from JSON: whether a change is allowed, whether the fare is partly
 * changeable, whether cancellation is allowed and whether it is partly refundable. Android passes
 * these flags between components as a Parcelable. Each flag travels as an int, and the write and
 * the read use the same fixed order.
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
data class FarePolicy @JsonCreator constructor(
    @JsonProperty("isChangeAllowed")
    val isChangeAllowed: Boolean,
    @JsonProperty("isPartiallyChangeable")
    val isPartiallyChangeable: Boolean,
    @JsonProperty("isCancellationAllowed")
    val isCancellationAllowed: Boolean,
    @JsonProperty("isPartiallyRefundable") val isPartiallyRefundable: Boolean
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Each Boolean becomes 1 or 0, giving four ints in constructor order. For example, a fare that
     * only allows changes is written as 1, 0, 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isChangeAllowed) 1 else 0)
        dest.writeInt(if (isPartiallyChangeable) 1 else 0)
        dest.writeInt(if (isCancellationAllowed) 1 else 0)
        dest.writeInt(if (isPartiallyRefundable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FarePolicy> {

            // Any nonzero int reads as true. The four reads must follow the write order, or the
            // flags would land in the wrong properties.
            override fun createFromParcel(source: Parcel) = FarePolicy(
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<FarePolicy>(size)
        }
    }
}
