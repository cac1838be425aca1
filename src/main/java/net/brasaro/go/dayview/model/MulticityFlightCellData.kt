package net.brasaro.go.dayview.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data necessary to set up a Multi-city flight cell.
 *
 * @param fromText Text related to the departure place.
 * @param fromHint Hints about the departure place.
 * @param dateText Text related to the depature date.
 * @param dateHint Hints about the depature date.
 * @param titleText Title of the cell.
 * @param needsShowRemove If true the close/remove button should be displayed in the View.
 */
data class MulticityFlightCellData(
        val fromText: String,
        val fromHint: String?,
        val toText: String,
        val toHint: String?,
        val dateText: String,
        val dateHint: String?,
        val titleText: String,
        val needsShowRemove: Boolean
) : MulticityHeaderCellData() {
    /**
     * Joined with no separator, so from "AB" to "C" and from "A" to "BC" with the same date give
     * the same key.
     */
    val key
        get() = fromText + toText + dateText

    class FlightCellDataCreator : Parcelable.Creator<MulticityFlightCellData> {
        override fun createFromParcel(parcel: Parcel): MulticityFlightCellData? {
            // Fields are read in the exact order writeToParcel writes them. The hints may be null.
            return MulticityFlightCellData(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MulticityFlightCellData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel, so a new field has to be added to both at the
     * same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(fromText)
            writeString(fromHint)
            writeString(toText)
            writeString(toHint)
            writeString(dateText)
            writeString(dateHint)
            writeString(titleText)
            // Written as 1 or 0. The reader treats any non-zero value as true.
            writeInt(if (needsShowRemove) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MulticityFlightCellData> = FlightCellDataCreator()
    }
}
