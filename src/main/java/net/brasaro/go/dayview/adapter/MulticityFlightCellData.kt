/*
 * Holds the texts for one flight row of a multi-city list and carries them across a Parcel.
 * writeToParcel writes seven strings and then the remove flag as an int, and FlightCellDataCreator
 * reads them back in that same order, so the two sequences must change together. The hint fields
 * may be null, while the four text fields are asserted non-null on read.
 */
package net.brasaro.go.dayview.adapter

import android.os.Parcel
import android.os.Parcelable

internal data class MulticityFlightCellData(val fromText: String,
                                            val fromHint: String?,
                                            val toText: String,
                                            val toHint: String?,
                                            val dateText: String,
                                            val dateHint: String?,
                                            val titleText: String,
                                            val needsShowRemove: Boolean) : MulticityHeaderCellData() {

    /**
     * Joins the three texts with no separator, so fromText "AB" with toText "C" and fromText "A"
     * with toText "BC" give the same key for the same date.
     */
    fun getRouteKey(): String = fromText + toText + dateText

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromText)
        parcel.writeString(fromHint)
        parcel.writeString(toText)
        parcel.writeString(toHint)
        parcel.writeString(dateText)
        parcel.writeString(dateHint)
        parcel.writeString(titleText)
        // Stored as 1 or 0; the creator turns any nonzero int back into true.
        parcel.writeInt(if (needsShowRemove) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MulticityFlightCellData> = FlightCellDataCreator()
    }

    class FlightCellDataCreator : Parcelable.Creator<MulticityFlightCellData> {
        override fun createFromParcel(`in`: Parcel): MulticityFlightCellData {
            // Reads in write order: three text and hint pairs, then the title and the flag. A null
            // in any of the four required texts throws at its !!.
            return MulticityFlightCellData(`in`.readString()!!, `in`.readString(),
                    `in`.readString()!!, `in`.readString(),
                    `in`.readString()!!, `in`.readString(),
                    `in`.readString()!!, `in`.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MulticityFlightCellData?> = arrayOfNulls(size)
    }
}
