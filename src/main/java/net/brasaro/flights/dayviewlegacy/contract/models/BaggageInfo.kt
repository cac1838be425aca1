/*
 * Parcels a leg's checked and carry-on baggage lists. writeToParcel writes each list as its size
 * followed by its items, checked first; CREATOR reads them back in that same order, so the two
 * sides must change together.
 */
package net.brasaro.flights.dayviewlegacy.contract.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The checked and carry-on allowances of a leg.
 */
data class BaggageInfo(
    val checkedBaggage: List<FlightBaggage>,
    val carryOnBaggage: List<FlightBaggage>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size tells createFromParcel how many FlightBaggage entries belong to the checked
        // list before the carry-on size follows.
        dest.writeInt(checkedBaggage.size)
        checkedBaggage.forEach { it.writeToParcel(dest, 0) }
        dest.writeInt(carryOnBaggage.size)
        carryOnBaggage.forEach { it.writeToParcel(dest, 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaggageInfo> = object : Parcelable.Creator<BaggageInfo> {
            override fun createFromParcel(source: Parcel): BaggageInfo {
                // Each readInt is taken before its map runs, so a size of 2 reads exactly two
                // FlightBaggage before the carry-on size.
                val checkedBaggage = (0 until source.readInt()).map { FlightBaggage.CREATOR.createFromParcel(source) }
                val carryOnBaggage = (0 until source.readInt()).map { FlightBaggage.CREATOR.createFromParcel(source) }
                return BaggageInfo(checkedBaggage, carryOnBaggage)
            }

            override fun newArray(size: Int): Array<BaggageInfo?> = arrayOfNulls(size)
        }
    }
}
