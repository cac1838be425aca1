/*
 * Describes a baggage size as three optional integers that Jackson fills from the JSON keys
 * length, width and height, and that can also be passed through a Parcel. isValid needs all three
 * sides to be present and positive, using the Int?.isValid extension declared with FlightBaggage.
 * toLinearDimension adds the sides only in that case: 55, 40 and 20 give 115, while any null or
 * zero side gives null.
 */
package net.brasaro.go.sdk.flightssdk.model.conductor.plugins.baggage

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keep stops code shrinking from removing or renaming the class and its constructor, which Jackson
 * finds by reflection.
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
     * The non-null assertions cannot fail here, because isValid has already ruled out null for
     * every side.
     */
    fun toLinearDimension(): Int? = if (isValid) length!! + width!! + height!! else null

    val isValid: Boolean
        get() = height.isValid() && length.isValid() && width.isValid()

    override fun describeContents(): Int = 0

    // Each nullable value is preceded by a presence flag: 1 when set, 0 when null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (length != null) {
            parcel.writeInt(1)
            parcel.writeInt(length)
        } else {
            parcel.writeInt(0)
        }
        if (width != null) {
            parcel.writeInt(1)
            parcel.writeInt(width)
        } else {
            parcel.writeInt(0)
        }
        if (height != null) {
            parcel.writeInt(1)
            parcel.writeInt(height)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailedDimensions> = object : Parcelable.Creator<DetailedDimensions> {
            // Arguments are evaluated left to right, so each flag is read just before its value,
            // in the written order of length, width and height.
            override fun createFromParcel(parcel: Parcel): DetailedDimensions = DetailedDimensions(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<DetailedDimensions?> = arrayOfNulls(size)
        }
    }
}
