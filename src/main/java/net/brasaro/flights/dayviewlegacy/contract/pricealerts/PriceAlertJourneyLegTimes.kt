/*
 * Carries optional outbound and inbound leg times, in minutes, and makes them Parcelable so they
 * can travel in a Bundle or Intent; the nested Creator rebuilds an instance by reading the parcel
 * in the same flag-then-value order that writeToParcel uses.
 */
package net.brasaro.flights.dayviewlegacy.contract.pricealerts

import android.os.Parcel
import android.os.Parcelable

data class PriceAlertJourneyLegTimes(
    val outboundTimeInMinutes: Int?,
    val inboundTimeInMinutes: Int?) : Parcelable {
    override fun describeContents() = 0

    // Each nullable value is written as a presence flag followed by the value itself
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val outboundHasTime = outboundTimeInMinutes != null
        dest.writeInt(if (outboundHasTime) 1 else 0)
        if (outboundHasTime) {
            dest.writeInt(outboundTimeInMinutes!!)
        }

        val inboundHasTime = inboundTimeInMinutes != null
        dest.writeInt(if (inboundHasTime) 1 else 0)
        if (inboundHasTime) {
            dest.writeInt(inboundTimeInMinutes!!)
        }
    }

    class Creator : Parcelable.Creator<PriceAlertJourneyLegTimes> {
        /**
         * Reads must match the write order, outbound flag and value first and then inbound; a zero
         * flag yields null and consumes no value int.
         */
        override fun createFromParcel(source: Parcel) =
            PriceAlertJourneyLegTimes(
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() else null
            )

        override fun newArray(size: Int): Array<PriceAlertJourneyLegTimes?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceAlertJourneyLegTimes> = Creator()
    }
}
