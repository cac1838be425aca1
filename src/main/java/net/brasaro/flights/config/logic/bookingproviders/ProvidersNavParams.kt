/*
 * Holds the navigation arguments for the providers screen and parcels them by hand. The mode is
 * written as its enum name, followed by the optional pollStart and flightsConfigParam, each behind
 * a presence flag. ProvidersNavParamsCreator reads them back in the same order.
 */
package net.brasaro.flights.config.logic.bookingproviders

import android.os.Parcel
import android.os.Parcelable

data class ProvidersNavParams(
    val mode: ProvidersDisplayMode = ProvidersDisplayMode.DEFAULT,
    val pollStart: Long?,
    val flightsConfigParam: FlightsConfigParam? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The mode is stored by name, so valueOf on read throws if the name no longer matches a
        // constant.
        parcel.writeString(mode.name)
        if (pollStart != null) {
            parcel.writeInt(1)
            parcel.writeLong(pollStart)
        } else {
            parcel.writeInt(0)
        }
        if (flightsConfigParam != null) {
            parcel.writeInt(1)
            // This is written inline rather than through writeParcelable, so no class name is
            // stored, and the reader has to call FlightsConfigParam.CREATOR directly.
            flightsConfigParam.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class ProvidersNavParamsCreator : Parcelable.Creator<ProvidersNavParams> {
        override fun createFromParcel(parcel: Parcel): ProvidersNavParams {
            return ProvidersNavParams(
                ProvidersDisplayMode.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) {
                    parcel.readLong()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    FlightsConfigParam.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<ProvidersNavParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProvidersNavParams> = ProvidersNavParamsCreator()
    }
}
