/*
 * Carries optional flight filters (an airports list, a nullable duration, and lists of departure
 * and arrival TimeRange values) and moves them through Android Parcels. writeToParcel and the
 * Parcel constructor must stay in step: airports, then a presence flag and value for duration,
 * then a count followed by each departure TimeRange, then the same for arrivals. The two map
 * properties expose one bound of each range, keyed by its position in its list. Equality and
 * hashing cover all four properties, so two instances with matching filters compare equal.
 */
package net.brasaro.app.entity.common.deeplink

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class FlightsDayViewFilterParameters(val airports: List<String>? = null, val duration: Int? = null, val departureTimes: List<TimeRange> = listOf(), val arrivalTimes: List<TimeRange> = listOf()) : Parcelable {

    /**
     * For arrivalTimes [TimeRange(6, 10), TimeRange(18, 22)] this yields {0=10, 1=22}; the map is
     * rebuilt on every read.
     */
    val arrivalMaxTimes: Map<Int, Int>
        get() {
            val timesMap = arrivalTimes.mapIndexed {
                index, range -> index to range.maxRange
            }
            return timesMap.toMap()
        }

    /**
     * Same indexing as arrivalMaxTimes, but takes minRange: [TimeRange(6, 10)] gives {0=6}, and an
     * empty list gives an empty map.
     */
    val departureMinTimes: Map<Int, Int>
        get() {
            val timesMap = departureTimes.mapIndexed {
                index, range -> index to range.minRange
            }
            return timesMap.toMap()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightsDayViewFilterParameters) return false

        // Each nullable property matches when both sides are null or both hold equal values; the
        // lists compare element by element through TimeRange.equals.
        val that = other as FlightsDayViewFilterParameters?

        if (if (airports != null) airports != that!!.airports else that!!.airports != null)
            return false
        if (if (duration != null) duration != that.duration else that.duration != null)
            return false
        return if (if (departureTimes != null) departureTimes != that.departureTimes else that.departureTimes != null)
            false else !if (arrivalTimes != null) arrivalTimes != that.arrivalTimes else that.arrivalTimes != null
    }

    /**
     * Uses the multiply-by-31 scheme over the same four properties that equals checks, adding 0
     * for a null value so hashing agrees with equality.
     */
    override fun hashCode(): Int {
        var result = airports?.hashCode() ?: 0
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (departureTimes?.hashCode() ?: 0)
        result = 31 * result + (arrivalTimes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FlightsDayViewFilterParameters(" +
                "airports=" + airports +
                ", duration=" + duration +
                ", departureTimes=" + departureTimes +
                ", arrivalTimes=" + arrivalTimes +
                ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(this.airports)
        // A leading 1 or 0 marks whether a duration follows, since an int slot alone cannot carry
        // null; the constructor reads this flag before the value.
        if (this.duration != null) {
            dest.writeInt(1)
            dest.writeInt(this.duration)
        } else {
            dest.writeInt(0)
        }
        // Each list goes out as its size followed by its ranges, so the reader knows how many
        // TimeRange records to consume.
        dest.writeInt(departureTimes.size)
        for (timeRange in departureTimes) {
            timeRange.writeToParcel(dest, 0)
        }

        dest.writeInt(arrivalTimes.size)
        for (timeRange in arrivalTimes) {
            timeRange.writeToParcel(dest, 0)
        }
    }

    /**
     * Kotlin evaluates constructor arguments left to right, so the Parcel is consumed as airports,
     * duration flag and value, departures, then arrivals, mirroring writeToParcel.
     */
    protected constructor(`in`: Parcel) : this(`in`.createStringArrayList(),
            if (`in`.readInt() != 0) `in`.readInt() else null,
            kotlin.run {
                var departureTimesListSize = `in`.readInt()
                val departureTimesList = ArrayList<TimeRange>(departureTimesListSize)
                // Counts down from the stored size; a size of 0 leaves the list empty and reads no
                // ranges.
                while (departureTimesListSize > 0) {
                    departureTimesList.add(TimeRange.CREATOR.createFromParcel(`in`))
                    departureTimesListSize--
                }
                departureTimesList
            },
            kotlin.run {
                var arrivalTimesListSize = `in`.readInt()
                val arrivalTimesList = ArrayList<TimeRange>(arrivalTimesListSize)
                while (arrivalTimesListSize > 0) {
                    arrivalTimesList.add(TimeRange.CREATOR.createFromParcel(`in`))
                    arrivalTimesListSize--
                }
                arrivalTimesList
            })

    companion object {

        // JvmField exposes CREATOR as a static field, which Android looks up by that name when
        // unparceling.
        @JvmField
        val CREATOR: Parcelable.Creator<FlightsDayViewFilterParameters> = object : Parcelable.Creator<FlightsDayViewFilterParameters> {
            override fun createFromParcel(source: Parcel): FlightsDayViewFilterParameters {
                return FlightsDayViewFilterParameters(source)
            }

            override fun newArray(size: Int): Array<FlightsDayViewFilterParameters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
