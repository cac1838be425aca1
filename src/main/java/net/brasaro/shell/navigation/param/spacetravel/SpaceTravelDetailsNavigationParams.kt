/*
 * Parameter type with no fields, whose parcel form is a single marker int. Every instance equals
 * every other, and all instances share one class-based hash.
 */
package net.brasaro.shell.navigation.param.spacetravel

import android.os.Parcel
import android.os.Parcelable

class SpaceTravelDetailsNavigationParams : Parcelable {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // The reader checks this 1; a 0 in its place would read back as null.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(obj: Any?): Boolean {
        return obj is SpaceTravelDetailsNavigationParams
    }

    override fun hashCode(): Int {
        return SpaceTravelDetailsNavigationParams::class.java.hashCode()
    }

    class SpaceTravelDetailsNavigationParamsCreator : Parcelable.Creator<SpaceTravelDetailsNavigationParams> {
        override fun createFromParcel(`in`: Parcel): SpaceTravelDetailsNavigationParams? {
            return if (`in`.readInt() == 0) {
                null
            } else SpaceTravelDetailsNavigationParams()
        }

        override fun newArray(i: Int): Array<SpaceTravelDetailsNavigationParams?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpaceTravelDetailsNavigationParams> = SpaceTravelDetailsNavigationParamsCreator()
    }
}
