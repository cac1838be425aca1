/*
 * Three launch modes, separate from the flightsdayview LaunchMode, and the type
 * FlightsCompareNavigationParam defaults to WITH_SEARCH_BOX. Each is parcelled as its constant
 * name and restored by the companion CREATOR through valueOf.
 */
package net.brasaro.shell.navigation.param.hokkaido

import android.os.Parcel
import android.os.Parcelable

enum class LaunchMode: Parcelable {
    WITH_SEARCH_BOX, AUTO_SEARCH, FILTER;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<LaunchMode> {
        override fun createFromParcel(parcel: Parcel): LaunchMode {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LaunchMode?> {
            return arrayOfNulls(size)
        }
    }
}
