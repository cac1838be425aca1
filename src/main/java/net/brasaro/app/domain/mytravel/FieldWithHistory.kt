/*
 * Pairs a current string with an optional earlier one and carries them through an Android Parcel,
 * written current first and previous second.
 */
package net.brasaro.app.domain.mytravel

import android.os.Parcel
import android.os.Parcelable

data class FieldWithHistory(val current: String,
                       private val previous: String?): Parcelable {

    companion object {
        @JvmField
        val CREATOR = FieldWithHistoryCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(current)
        parcel.writeString(previous)
    }

    override fun describeContents(): Int  = 0

    class FieldWithHistoryCreator: Parcelable.Creator<FieldWithHistory> {
        override fun createFromParcel(parcel: Parcel): FieldWithHistory {
            // Reads in write order; current was written from a non-null value, so the !! holds for
            // parcels made by writeToParcel.
            return FieldWithHistory(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<FieldWithHistory?> {
            return arrayOfNulls(size)
        }
    }
}
