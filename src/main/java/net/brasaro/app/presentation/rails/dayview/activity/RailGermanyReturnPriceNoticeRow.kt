/*
 * Carries a market code through Android parcels: writeToParcel writes just that one string, and
 * the nested creator rebuilds the row by reading it back, so both sides must keep the same
 * single-field order.
 */
package net.brasaro.app.presentation.rails.dayview.activity

import android.os.Parcel
import android.os.Parcelable

data class RailGermanyReturnPriceNoticeRow(val market: String = "DE") : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(market)
    }

    class ParcelCreator : Parcelable.Creator<RailGermanyReturnPriceNoticeRow?> {
        override fun createFromParcel(parcel: Parcel): RailGermanyReturnPriceNoticeRow? {
            // The non-null assertion throws if the parcel held a null string at this position.
            return RailGermanyReturnPriceNoticeRow(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RailGermanyReturnPriceNoticeRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RailGermanyReturnPriceNoticeRow?> = ParcelCreator()
    }
}
