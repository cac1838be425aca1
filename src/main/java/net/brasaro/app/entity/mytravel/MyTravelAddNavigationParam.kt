/*
 * A Parcelable with no fields. writeToParcel stores nothing, and the CREATOR builds a fresh
 * instance, so passing it through a Parcel keeps only its type.
 */
package net.brasaro.app.entity.mytravel

import android.os.Parcel
import android.os.Parcelable

class MyTravelAddNavigationParam
: Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MyTravelAddNavigationParam> = object : Parcelable.Creator<MyTravelAddNavigationParam> {
            // Reads nothing from the source, which matches writeToParcel writing nothing. Any two
            // instances are interchangeable.
            override fun createFromParcel(source: Parcel): MyTravelAddNavigationParam? {
                return MyTravelAddNavigationParam()
            }

            override fun newArray(size: Int): Array<MyTravelAddNavigationParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
