/*
 * A Parcelable pair of optional outbound and inbound times in minutes, with value equality. Each
 * time is parcelled as a presence flag followed by the value, and createFromParcel reads them back
 * in the same order.
 */
package net.brasaro.pricealerts.contract

import android.os.Parcel
import android.os.Parcelable

class PriceAlertJourneyLegTimes(val outboundTimeInMinutes: Int?, val inboundTimeInMinutes: Int?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other is PriceAlertJourneyLegTimes) {
            return outboundTimeInMinutes == other.outboundTimeInMinutes &&
                inboundTimeInMinutes == other.inboundTimeInMinutes
        }

        return false
    }

    override fun hashCode(): Int {
        // A null time counts as 0, so (2, 3) hashes to 2 * 31 + 3 = 65.
        var result = outboundTimeInMinutes?.hashCode() ?: 0
        result = 31 * result + (inboundTimeInMinutes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PriceAlertJourneyLegTimes(outboundTimeInMinutes=$outboundTimeInMinutes, inboundTimeInMinutes=$inboundTimeInMinutes)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, times (90, null) write 1, 90, 0.
        if (outboundTimeInMinutes != null) {
            parcel.writeInt(1)
            parcel.writeInt(outboundTimeInMinutes)
        } else {
            parcel.writeInt(0)
        }
        if (inboundTimeInMinutes != null) {
            parcel.writeInt(1)
            parcel.writeInt(inboundTimeInMinutes)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PriceAlertJourneyLegTimes> {
        override fun createFromParcel(parcel: Parcel): PriceAlertJourneyLegTimes {
            return PriceAlertJourneyLegTimes(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<PriceAlertJourneyLegTimes?> {
            return arrayOfNulls(size)
        }
    }
}
