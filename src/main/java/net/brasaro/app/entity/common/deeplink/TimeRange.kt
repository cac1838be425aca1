/*
 * Holds an integer pair, minRange and maxRange, and parcels it as two consecutive ints that the
 * Parcel constructor reads back in the same order. Equality and hashing use both bounds, so ranges
 * with the same bounds are interchangeable in lists, maps and the filter parameters that embed
 * them.
 */
package net.brasaro.app.entity.common.deeplink

import android.os.Parcel
import android.os.Parcelable

class TimeRange(val minRange: Int, val maxRange: Int) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeRange) return false

        val timeRange = other as TimeRange?

        return if (minRange != timeRange!!.minRange) false else maxRange == timeRange.maxRange
    }

    /**
     * For TimeRange(6, 10) the hash is 6 * 31 + 10 = 196.
     */
    override fun hashCode(): Int {
        var result = minRange
        result = 31 * result + maxRange
        return result
    }

    override fun toString(): String {
        return "TimeRange(" +
                "minRange=" + minRange +
                ", maxRange=" + maxRange +
                ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.minRange)
        dest.writeInt(this.maxRange)
    }

    /**
     * The first int read becomes minRange because arguments evaluate left to right, matching the
     * order writeToParcel wrote them.
     */
    protected constructor(`in`: Parcel) : this(`in`.readInt(), `in`.readInt()) {}

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TimeRange> = object : Parcelable.Creator<TimeRange> {
            override fun createFromParcel(source: Parcel): TimeRange {
                return TimeRange(source)
            }

            override fun newArray(size: Int): Array<TimeRange?> {
                return arrayOfNulls(size)
            }
        }
    }
}
