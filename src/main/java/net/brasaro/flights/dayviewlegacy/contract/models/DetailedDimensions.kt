package net.brasaro.flights.dayviewlegacy.contract.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The three sides of a bag. Any side may be missing.
 */
@Keep
data class DetailedDimensions @JsonCreator constructor(
    @JsonProperty("length")
    val length: Int? = null,
    @JsonProperty("width")
    val width: Int? = null,
    @JsonProperty("height")
    val height: Int? = null
) : Parcelable {

    /**
     * Null, zero or negative sides all make this false.
     */
    val isValid: Boolean
        get() = length.isValid() && width.isValid() && height.isValid()

    /**
     * Sum of the three sides, e.g. 55 + 40 + 20 = 115; null unless all three are positive.
     */
    fun toLinearDimension(): Int? = if (isValid) length!! + width!! + height!! else null

    override fun describeContents(): Int = 0

    /**
     * Each side is written as a 1/0 presence flag, then the value only when present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        for (side in listOf(length, width, height)) {
            if (side != null) {
                parcel.writeInt(1)
                parcel.writeInt(side)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailedDimensions> = object : Parcelable.Creator<DetailedDimensions> {
            // Arguments are evaluated left to right, so the sides are read in the order written.
            override fun createFromParcel(parcel: Parcel): DetailedDimensions = DetailedDimensions(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<DetailedDimensions?> = arrayOfNulls(size)
        }
    }
}
