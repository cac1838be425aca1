/*
 * Models one baggage allowance with an optional weight, price, linear dimension and nested
 * DetailedDimensions, and makes it parcelable with presence flags. BaggageInfo stores lists of
 * these. The file also declares two Int? extensions: one treats a value as usable only when it is
 * non-null and positive, and one turns an unusable value into null.
 */
package net.brasaro.go.sdk.flightssdk.model.conductor.plugins.baggage

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonCreator

@Keep
data class FlightBaggage @JsonCreator constructor(
    val weight: Int?,
    val price: Double?,
    val linearDimension: Int?,
    val detailedDimensions: DetailedDimensions?
) : Parcelable {

    /**
     * Only price decides this; weight and both dimension fields may all be null and the item still
     * counts as valid.
     */
    val invalid: Boolean
        get() = price == null

    override fun describeContents(): Int = 0

    // Each nullable value is preceded by a presence flag: 1 when set, 0 when null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (weight != null) {
            parcel.writeInt(1)
            parcel.writeInt(weight)
        } else {
            parcel.writeInt(0)
        }
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        } else {
            parcel.writeInt(0)
        }
        if (linearDimension != null) {
            parcel.writeInt(1)
            parcel.writeInt(linearDimension)
        } else {
            parcel.writeInt(0)
        }
        // The nested dimensions are written inline after their flag, so reading must call
        // DetailedDimensions.CREATOR at exactly this point.
        if (detailedDimensions != null) {
            parcel.writeInt(1)
            detailedDimensions.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightBaggage> = object : Parcelable.Creator<FlightBaggage> {

            // Reads follow the write order. Price is read as a double, and reading it as an int
            // would misalign every later value.
            override fun createFromParcel(parcel: Parcel): FlightBaggage = FlightBaggage(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else DetailedDimensions.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<FlightBaggage?> = arrayOfNulls(size)
        }
    }
}

/**
 * Null, zero and negative values all count as invalid.
 */
fun Int?.isValid(): Boolean = this != null && this > 0

/**
 * For example, 115 stays 115, while 0, -5 or null gives null.
 */
fun Int?.toLinearDimension(): Int? = if (isValid()) this else null
