/*
 * Parcelable alert filters made of a direct-only flag and six optional constraints: a journey-time
 * cap, departure and arrival leg times, and sets of carrier and airport ids. writeToParcel puts a
 * 1 or 0 presence marker in front of each optional value. PricePredictionAlertFiltersCreator reads
 * those markers in exactly the same order to decide whether to read a value or use null.
 */
package net.brasaro.shell.navigation.param.priceprediction

import android.os.Parcel
import android.os.Parcelable

data class PricePredictionAlertFilters @JvmOverloads constructor(val isDirect: Boolean, val maximumJourneyTimeInMinutes: Int? = null,
                                       val minimumDepartureTimes: PricePredictionAlertJourneyLegTimes? = null,
                                       val maximumArrivalTimes: PricePredictionAlertJourneyLegTimes? = null,
                                       val carrierIds: Set<Int>? = null,
                                       val outboundAirportIds: Set<String>? = null,
                                       val inboundAirportIds: Set<String>? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is written as an int, and the reader treats any non-zero value as true.
        dest.writeInt(if (isDirect) 1 else 0)
        // Example: a value of 90 writes 1 and then 90, while null writes only 0.
        if (maximumJourneyTimeInMinutes != null) {
            dest.writeInt(1)
            dest.writeInt(maximumJourneyTimeInMinutes)
        } else {
            dest.writeInt(0)
        }
        if (minimumDepartureTimes != null) {
            dest.writeInt(1)
            // The nested object is written inline without a class name. The reader therefore has
            // to call PricePredictionAlertJourneyLegTimes.CREATOR directly right after the marker.
            minimumDepartureTimes.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (maximumArrivalTimes != null) {
            dest.writeInt(1)
            maximumArrivalTimes.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        // Each set is written as a marker, then a size, then its elements. For example, {5, 7}
        // writes 1, 2, 5, 7, and an empty set writes 1, 0, so it reads back as an empty set rather
        // than null.
        if (carrierIds != null) {
            dest.writeInt(1)
            dest.writeInt(carrierIds.size)
            for (carrierId in carrierIds) {
                dest.writeInt(carrierId)
            }
        } else {
            dest.writeInt(0)
        }
        if (outboundAirportIds != null) {
            dest.writeInt(1)
            dest.writeInt(outboundAirportIds.size)
            for (airportId in outboundAirportIds) {
                dest.writeString(airportId)
            }
        } else {
            dest.writeInt(0)
        }
        if (inboundAirportIds != null) {
            dest.writeInt(1)
            dest.writeInt(inboundAirportIds.size)
            for (airportId in inboundAirportIds) {
                dest.writeString(airportId)
            }
        } else {
            dest.writeInt(0)
        }
    }

    class PricePredictionAlertFiltersCreator : Parcelable.Creator<PricePredictionAlertFilters> {
        override fun createFromParcel(parcel: Parcel): PricePredictionAlertFilters {
            // The read order must match writeToParcel field for field. If one read is skipped or
            // reordered, every value after it is read misaligned.
            val direct: Boolean = parcel.readInt() != 0
            val maximumJourneyTimeInMinutes: Int? = if (parcel.readInt() != 0) parcel.readInt() else null
            val minimumDepartureTimes: PricePredictionAlertJourneyLegTimes? = if (parcel.readInt() != 0) PricePredictionAlertJourneyLegTimes.CREATOR.createFromParcel(parcel) else null
            val maximumArrivalTimes: PricePredictionAlertJourneyLegTimes? = if (parcel.readInt() != 0) PricePredictionAlertJourneyLegTimes.CREATOR.createFromParcel(parcel) else null
            // The element count comes from the parcel, and repeat reads exactly that many ints.
            // mutableSetOf keeps the ids in the order they were read.
            val carrierIds: Set<Int>? = if (parcel.readInt() != 0) mutableSetOf<Int>().apply {
                val size: Int = parcel.readInt()
                repeat(size) {
                    add(parcel.readInt())
                }
            } else null
            val outboundAirportIds: Set<String>? = if (parcel.readInt() != 0) mutableSetOf<String>().apply {
                val size: Int = parcel.readInt()
                repeat(size) {
                    // !! throws if a null string element is read.
                    add(parcel.readString()!!)
                }
            } else null
            val inboundAirportIds: Set<String>? = if (parcel.readInt() != 0) mutableSetOf<String>().apply {
                val size: Int = parcel.readInt()
                repeat(size) {
                    add(parcel.readString()!!)
                }
            } else null
            return PricePredictionAlertFilters(direct, maximumJourneyTimeInMinutes, minimumDepartureTimes, maximumArrivalTimes, carrierIds, outboundAirportIds, inboundAirportIds)
        }

        override fun newArray(n: Int): Array<PricePredictionAlertFilters?> = arrayOfNulls(n)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricePredictionAlertFilters> = PricePredictionAlertFiltersCreator()
    }
}
