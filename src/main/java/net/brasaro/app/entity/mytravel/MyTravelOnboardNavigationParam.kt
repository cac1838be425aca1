/*
 * A navigation argument with no fields. Its parcel content is a single int 1, and createFromParcel
 * builds a new instance only when that int is non-zero, returning null for 0.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable

class MyTravelOnboardNavigationParam : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(1)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelOnboardNavigationParam> = object : Parcelable.Creator<MyTravelOnboardNavigationParam> {
            override fun createFromParcel(parcel: Parcel) = parcel.readInt().takeIf { (it) != 0 }?.let { MyTravelOnboardNavigationParam() }

            override fun newArray(size: Int) = arrayOfNulls<MyTravelOnboardNavigationParam>(size)
        }
    }
}
