/*
 * Parcels a required SearchParams followed by the names of a LaunchMode and a Source. launchMode
 * defaults to WITH_SEARCH_BOX when a caller omits it. The creator reads the values back in the
 * same order.
 */
package net.brasaro.shell.navigation.param.hokkaido

import android.os.Parcel
import android.os.Parcelable

data class FlightsCompareNavigationParam(val searchParams: SearchParams,
                                         val launchMode: LaunchMode = LaunchMode.WITH_SEARCH_BOX,
                                         val source: Source
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // SearchParams goes first with no flag because it is non-null; its own writer fixes how
        // many values come before the two names.
        searchParams.writeToParcel(parcel, 0)
        parcel.writeString(launchMode.name)
        parcel.writeString(source.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightsCompareNavigationParam> =
            FlightsCompareNavigationParamCreator()
    }

    class FlightsCompareNavigationParamCreator : Parcelable.Creator<FlightsCompareNavigationParam> {
        override fun createFromParcel(parcel: Parcel): FlightsCompareNavigationParam {
            // Both names go through valueOf, which throws on an unknown constant.
            return FlightsCompareNavigationParam(
                SearchParams.CREATOR.createFromParcel(parcel),
                LaunchMode.valueOf(parcel.readString()!!), Source.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<FlightsCompareNavigationParam?> {
            return arrayOfNulls(size)
        }
    }
}
