package net.brasaro.go.dayview.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data necessary to set up Multi-city footer cell.
 *
 * @param addText Text related to add new flight.
 */
data class MulticityFooterCellData(val addText: String) : MulticityHeaderCellData() {
    class FooterCellDataCreator : Parcelable.Creator<MulticityFooterCellData> {
        override fun createFromParcel(parcel: Parcel) = MulticityFooterCellData(parcel.readString()!!)

        override fun newArray(size: Int): Array<MulticityFooterCellData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This single string is the whole parcel and is read back by FooterCellDataCreator.
        parcel.writeString(addText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MulticityFooterCellData> = FooterCellDataCreator()
    }
}
