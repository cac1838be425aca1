/*
 * Holds one carrier's ids, name, image URL and display code so the carrier can pass between
 * Android components in a Parcel. writeToParcel writes the six fields as strings in constructor
 * order, and CREATOR reads them back in that same order.
 */
package net.brasaro.flights.dayviewlegacy.contract.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A marketing or operating carrier. Parcelled field by field, without a class name, so readers use
 * CREATOR directly.
 */
data class DetailedCarrier(
    val id: String,
    val name: String,
    val alternativeId: String?,
    val imageUrl: String,
    val displayCode: String?,
    val displayCodeType: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(alternativeId)
        parcel.writeString(imageUrl)
        parcel.writeString(displayCode)
        parcel.writeString(displayCodeType)
    }

    companion object CREATOR : Parcelable.Creator<DetailedCarrier> {
        override fun createFromParcel(source: Parcel): DetailedCarrier {
            // id, name and imageUrl are asserted non-null, so a parcel holding null in any of
            // those three slots throws when it is read.
            return DetailedCarrier(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<DetailedCarrier?> {
            return arrayOfNulls(size)
        }
    }
}
