/*
 * Carries the day-view search setup, an optional airline list, optional filter parameters and
 * three switches through a parcel. writeToParcel and the creator share a fixed sequence: config,
 * string list, presence flag with inline filters, then three booleans as ints, so both sides must
 * change together.
 */
package net.brasaro.app.entity.flights.dayview

import android.os.Parcel
import android.os.Parcelable

import net.brasaro.app.entity.common.deeplink.FlightsDayViewFilterParameters
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig

data class LegacyFlightsDayViewNavigationParam(
        val searchConfig: SearchConfig = SearchConfig.empty(),
        val airlineIds: List<String>? = null,
        val flightsDayViewFilterParameters: FlightsDayViewFilterParameters? = null,
        val isDirectOnly: Boolean = false,
        val clearCache: Boolean = false,
        val isFlexibleTicketsOnly: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(searchConfig, flags)
        dest.writeStringList(airlineIds)
        // A 0/1 marker comes first because the filters are written inline rather than with
        // writeParcelable, and the reader needs it to know whether filter data follows.
        if (flightsDayViewFilterParameters != null) {
            dest.writeInt(1)
            flightsDayViewFilterParameters.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // Booleans are stored as ints; for example, isDirectOnly true with the other two false
        // writes 1, 0, 0, and the reader turns any non-zero int back into true.
        dest.writeInt(if (isDirectOnly) 1 else 0)
        dest.writeInt(if (clearCache) 1 else 0)
        dest.writeInt(if (isFlexibleTicketsOnly) 1 else 0)
    }

    class LegacyFlightsDayViewNavigationParamCreator : Parcelable.Creator<LegacyFlightsDayViewNavigationParam> {
        override fun createFromParcel(parcel: Parcel): LegacyFlightsDayViewNavigationParam {
            // Arguments are positional and are read in written order; a null airline list comes
            // back as null from createStringArrayList, not as an empty list.
            return LegacyFlightsDayViewNavigationParam(
                    parcel.readParcelable<SearchConfig>(LegacyFlightsDayViewNavigationParam::class.java.classLoader)!!,
                    parcel.createStringArrayList(),
                    parcel.readInt().takeIf { it != 0 }?.let { FlightsDayViewFilterParameters.CREATOR.createFromParcel(parcel) },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<LegacyFlightsDayViewNavigationParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyFlightsDayViewNavigationParam> = LegacyFlightsDayViewNavigationParamCreator()
    }
}
