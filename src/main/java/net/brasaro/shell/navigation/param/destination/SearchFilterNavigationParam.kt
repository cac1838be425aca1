/*
 * A Parcelable navigation argument that carries one integer analytics id. writeToParcel stores it
 * as a single int, and the nested creator reads that int back to rebuild an equal instance.
 */
package net.brasaro.shell.navigation.param.destination

import android.os.Parcel
import android.os.Parcelable

data class SearchFilterNavigationParam(val analyticsId: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(analyticsId)
    }

    companion object {
        @JvmField
        val CREATOR = SearchFilterNavigationParamCreator()
    }

    /**
     * Exposed through CREATOR so that the Android framework can rebuild the parameter from a
     * parcel.
     */
    class SearchFilterNavigationParamCreator : Parcelable.Creator<SearchFilterNavigationParam> {
        override fun createFromParcel(parcel: Parcel): SearchFilterNavigationParam {

            return SearchFilterNavigationParam(parcel.readInt())
        }

        override fun newArray(size: Int): Array<SearchFilterNavigationParam?> = arrayOfNulls(size)
    }
}
