/*
 * Parcelable value carrying the page that started a navigation and whether it came from a
 * deeplink, so it can pass through Android Parcels.
 */
package net.brasaro.shell.navigation.rum

import android.os.Parcel
import android.os.Parcelable

data class NavigationRumParams
constructor(val sourcePageName: String? = null, val fromDeeplink: Boolean = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sourcePageName)
        // Written as 1 or 0 after the string; Creator reads in that same order and treats any
        // non-zero int as true.
        parcel.writeInt(if (fromDeeplink) 1 else 0)
    }

    companion object {
        private val EMPTY = NavigationRumParams()
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<NavigationRumParams> = Creator()

        /**
         * Shared instance with a null source and a false deeplink flag.
         */
        @JvmStatic
        fun getDefault(): NavigationRumParams = EMPTY
    }

    class Creator : Parcelable.Creator<NavigationRumParams> {
        override fun createFromParcel(source: Parcel): NavigationRumParams {
            return NavigationRumParams(
                    source.readString(),
                    source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NavigationRumParams?> {
            return arrayOfNulls(size)
        }
    }
}
