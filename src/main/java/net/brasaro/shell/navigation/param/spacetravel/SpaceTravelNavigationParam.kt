/*
 * A navigation param with no fields that only marks the space travel destination, so every
 * instance equals every other and all share one hash code.
 */
package net.brasaro.shell.navigation.param.spacetravel

import android.os.Parcel
import android.os.Parcelable

class SpaceTravelNavigationParam : Parcelable {

    override fun equals(other: Any?) = other is SpaceTravelNavigationParam

    override fun hashCode(): Int {
        return SpaceTravelNavigationParam::class.java.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a single 1 as a presence marker; ParamCreator turns any nonzero int back into a fresh
     * instance and a 0 into null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class ParamCreator : Parcelable.Creator<SpaceTravelNavigationParam> {
        override fun createFromParcel(source: Parcel) = if (source.readInt() != 0) {
            SpaceTravelNavigationParam()
        } else {
            null
        }

        override fun newArray(size: Int) = arrayOfNulls<SpaceTravelNavigationParam>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpaceTravelNavigationParam> = ParamCreator()
    }
}
