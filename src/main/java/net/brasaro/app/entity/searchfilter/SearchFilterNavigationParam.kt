/*
 * Carries a single int analytics id to the search filter screen through a Parcel.
 */
package net.brasaro.app.entity.searchfilter

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class SearchFilterNavigationParam(val analyticsId: Int) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The with block returns the Unit result of writeInt, which matches the return type of
     * writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(analyticsId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFilterNavigationParam> =
            object : Parcelable.Creator<SearchFilterNavigationParam> {
                // Reads back the one int that writeToParcel wrote, so any field added to the class
                // must be written and read in matching order.
                override fun createFromParcel(source: Parcel) = SearchFilterNavigationParam(source.readInt())
                override fun newArray(size: Int) = arrayOfNulls<SearchFilterNavigationParam>(size)
            }
    }
}
