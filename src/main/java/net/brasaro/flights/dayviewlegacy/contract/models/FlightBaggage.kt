/*
 * Holds a baggage allowance that Jackson builds and that Android copies through a Parcel. Every
 * field is nullable, so each one is written as a presence int (1 or 0), followed by the value only
 * when that int is 1. The Creator reads each flag and then the value in the same order. Validity
 * depends on price alone.
 */
package net.brasaro.flights.dayviewlegacy.contract.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Class to hold flight baggage allowance information
 *
 * @param price: the baggage price; the baggage is invalid when it is null
 * @param linearDimension: the linear dimension of the bag
 * @param detailedDimensions: the detailed dimensions of the bag
 */
@Keep
data class FlightBaggage @JsonCreator constructor(
    val weight: Int?,
    val price: Double?,
    val linearDimension: Int?,
    val detailedDimensions: DetailedDimensions?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a weight of 23 writes 1 and then 23, while a null weight writes only 0.
        this.weight?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        this.price?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        this.linearDimension?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // The nested dimensions are written inline, without writeParcelable, so the reader must
        // call DetailedDimensions.CREATOR directly.
        this.detailedDimensions?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<FlightBaggage> {
        override fun createFromParcel(parcel: Parcel): FlightBaggage {
            // The argument order weight, price, linearDimension, detailedDimensions must match
            // both the constructor and the write order.
            return FlightBaggage(
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    DetailedDimensions.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(i: Int): Array<FlightBaggage?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightBaggage> = Creator()
    }

    /**
     * Declared in the body, so it is neither parcelled nor part of the data class equals or
     * hashCode.
     */
    val invalid: Boolean
        get() = price == null
}
