/*
 * Holds the single addText label of a footer row and parcels it as one string, which
 * FooterCellDataCreator reads back and requires to be non-null.
 */
package net.brasaro.go.dayview.adapter

import android.os.Parcel
import android.os.Parcelable

internal data class MulticityFooterCellData(val addText: String) : MulticityHeaderCellData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MulticityFooterCellData> = FooterCellDataCreator()
    }

    class FooterCellDataCreator : Parcelable.Creator<MulticityFooterCellData> {
        override fun createFromParcel(`in`: Parcel): MulticityFooterCellData {
            // The !! throws if the parcel held null where writeToParcel put addText.
            return MulticityFooterCellData(`in`.readString()!!)
        }

        override fun newArray(size: Int): Array<MulticityFooterCellData?> = arrayOfNulls(size)
    }
}
