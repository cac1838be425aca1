/*
 * Sends two flags through a Parcel as ints. By default forceRefresh is true and isItemDeleted is
 * false.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable

class MyTravelTimelineNavigationParam(val forceRefresh: Boolean = true,
                                      val isItemDeleted: Boolean = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each Boolean is stored as 1 or 0. The order, forceRefresh first and then isItemDeleted,
        // must match the order in which createFromParcel reads them.
        dest.writeInt(if (forceRefresh) 1 else 0)
        dest.writeInt(if (isItemDeleted) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelTimelineNavigationParam> = object : Parcelable.Creator<MyTravelTimelineNavigationParam> {
            override fun createFromParcel(source: Parcel): MyTravelTimelineNavigationParam {
                // Kotlin evaluates arguments left to right, so the first readInt fills
                // forceRefresh. Any nonzero value means true: reading 1 and then 0 gives refresh
                // on and no deletion.
                return MyTravelTimelineNavigationParam(source.readInt() != 0, source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<MyTravelTimelineNavigationParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
