/*
 * Parcelable pair of optional outbound and inbound times in minutes. Each value is written as a
 * presence marker followed by the value, and the creator reads them back in the same
 * outbound-then-inbound order.
 */
package net.brasaro.shell.navigation.param.priceprediction

import android.os.Parcel
import android.os.Parcelable

data class PricePredictionAlertJourneyLegTimes(val outboundTimeInMinutes: Int?, val inboundTimeInMinutes: Int?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: outbound 480 with a null inbound writes 1, 480, 0.
        if (outboundTimeInMinutes != null) {
            dest.writeInt(1)
            dest.writeInt(outboundTimeInMinutes)
        } else {
            dest.writeInt(0)
        }
        if (inboundTimeInMinutes != null) {
            dest.writeInt(1)
            dest.writeInt(inboundTimeInMinutes)
        } else {
            dest.writeInt(0)
        }
    }

    class PricePredictionAlertJourneyLegTimesCreator : Parcelable.Creator<PricePredictionAlertJourneyLegTimes> {
        override fun createFromParcel(parcel: Parcel): PricePredictionAlertJourneyLegTimes =
                PricePredictionAlertJourneyLegTimes(if (parcel.readInt() != 0) parcel.readInt() else null,
                        if (parcel.readInt() != 0) parcel.readInt() else null)

        override fun newArray(n: Int): Array<PricePredictionAlertJourneyLegTimes?> = arrayOfNulls(n)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricePredictionAlertJourneyLegTimes> = PricePredictionAlertJourneyLegTimesCreator()
    }
}
