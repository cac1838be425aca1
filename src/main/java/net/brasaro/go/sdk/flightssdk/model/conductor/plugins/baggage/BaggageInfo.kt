/*
 * Holds the checked and carry-on baggage options as two lists of FlightBaggage and carries them
 * across an Android Parcel. writeToParcel writes each list as a count followed by each item's own
 * parcel form, and the CREATOR reads them back in the same order. Checked baggage must therefore
 * come before carry-on on both sides.
 */
package net.brasaro.go.sdk.flightssdk.model.conductor.plugins.baggage

import android.os.Parcel
import android.os.Parcelable

data class BaggageInfo(
    val checkedBaggage: List<FlightBaggage>,
    val carryOnBaggage: List<FlightBaggage>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count tells the reader where the checked list ends, because each item takes a
        // varying number of values depending on which fields are null.
        dest.writeInt(checkedBaggage.size)
        checkedBaggage.forEach { it.writeToParcel(dest, 0) }
        dest.writeInt(carryOnBaggage.size)
        carryOnBaggage.forEach { it.writeToParcel(dest, 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaggageInfo> = object : Parcelable.Creator<BaggageInfo> {
            override fun createFromParcel(source: Parcel): BaggageInfo {
                val checkedBaggageSize = source.readInt()
                val checkedBaggageList = mutableListOf<FlightBaggage>()
                for (i in 0 until checkedBaggageSize) {
                    // Each item's CREATOR reads exactly what its writeToParcel wrote, which leaves
                    // the parcel at the next item; a count of zero gives an empty list.
                    checkedBaggageList.add(FlightBaggage.CREATOR.createFromParcel(source))
                }
                val carryOnBaggageSize = source.readInt()
                val carryOnBaggageList = mutableListOf<FlightBaggage>()
                for (i in 0 until carryOnBaggageSize) {
                    carryOnBaggageList.add(FlightBaggage.CREATOR.createFromParcel(source))
                }
                return BaggageInfo(checkedBaggageList, carryOnBaggageList)
            }

            override fun newArray(size: Int): Array<BaggageInfo?> = arrayOfNulls(size)
        }
    }
}
