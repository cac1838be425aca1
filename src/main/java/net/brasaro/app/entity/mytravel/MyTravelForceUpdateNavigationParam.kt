/*
 * A Parcelable without state. Its instances carry only their type, so an empty write followed by
 * the CREATOR making a new object gives an equivalent value.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable

class MyTravelForceUpdateNavigationParam :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes no bytes. Any field added later would need writing here and reading in
     * createFromParcel, in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelForceUpdateNavigationParam> = object : Parcelable.Creator<MyTravelForceUpdateNavigationParam> {
            override fun createFromParcel(source: Parcel): MyTravelForceUpdateNavigationParam? {
                return MyTravelForceUpdateNavigationParam()
            }

            override fun newArray(size: Int): Array<MyTravelForceUpdateNavigationParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
