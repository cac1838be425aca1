/*
 * Holds a destination's case figures and prevalence labels and parcels them by hand, with reads
 * mirroring writes field for field.
 */
package net.brasaro.canigo.entity

import android.os.Parcel
import android.os.Parcelable

data class SafetyStatus(
    val status: String,
    val casesLagRecent7DaysPer100k: Int,
    val casesLagPrevious7DaysPer100k: Int,
    val casesDeltaPercent7Days: Int,
    val epiPrevalenceRecent: String,
    val epiPrevalencePrevious: String
) : Parcelable {

    /**
     * The order is one string, three ints, then two strings, and createFromParcel must read in
     * that same order. Restriction embeds these bytes directly after its presence flag, so any
     * change here also shifts what Restriction reads next.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeInt(casesLagRecent7DaysPer100k)
        parcel.writeInt(casesLagPrevious7DaysPer100k)
        parcel.writeInt(casesDeltaPercent7Days)
        parcel.writeString(epiPrevalenceRecent)
        parcel.writeString(epiPrevalencePrevious)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SafetyStatus> = SafetyStatusParcelCreator()
    }

    class SafetyStatusParcelCreator : Parcelable.Creator<SafetyStatus> {
        /**
         * Each value is read positionally. The !! calls assume the non-null strings that
         * writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel) = SafetyStatus(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SafetyStatus?> =
            arrayOfNulls(size)
    }
}
