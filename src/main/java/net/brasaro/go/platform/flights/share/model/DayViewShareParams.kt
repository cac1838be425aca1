/*
 * Wraps a legacy day-view navigation parameter as parcelable share params. The secondary
 * constructor builds one from a SearchConfig alone, leaving the other constructor arguments null
 * and false. payload returns the wrapped object.
 */
package net.brasaro.go.platform.flights.share.model

import android.os.Parcel
import android.os.Parcelable
import net.brasaro.app.entity.flights.dayview.LegacyFlightsDayViewNavigationParam
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.shell.navigation.param.sharing.ShareParams

data class DayViewShareParams(val navigationParam: LegacyFlightsDayViewNavigationParam) : ShareParams<LegacyFlightsDayViewNavigationParam>() {
    constructor(searchConfig: SearchConfig
    ) : this(LegacyFlightsDayViewNavigationParam(searchConfig, null, null, false))
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the parameter's own fields inline with no type marker, so createFromParcel has to
        // read them back through that type's CREATOR, not through readParcelable.
        navigationParam.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DayViewShareParams> = ParamsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override val payload: LegacyFlightsDayViewNavigationParam get() = navigationParam

    class ParamsCreator : Parcelable.Creator<DayViewShareParams> {
        override fun createFromParcel(parcel: Parcel): DayViewShareParams {
            return DayViewShareParams(LegacyFlightsDayViewNavigationParam.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<DayViewShareParams?> {
            return arrayOfNulls(size)
        }
    }

}
