/*
 * A navigation param with no fields that only marks the host page sample destination, so every
 * instance equals every other and all share the class's hash code.
 */
package net.brasaro.shell.navigation.param.hostpagesample

import android.os.Parcel
import android.os.Parcelable

class HostPageSampleNavigationParam : Parcelable {

    override fun equals(other: Any?) = other is HostPageSampleNavigationParam

    override fun hashCode(): Int {
        return HostPageSampleNavigationParam::class.java.hashCode()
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

    class ParamCreator : Parcelable.Creator<HostPageSampleNavigationParam> {
        override fun createFromParcel(source: Parcel) = if (source.readInt() != 0) {
            HostPageSampleNavigationParam()
        } else {
            null
        }

        override fun newArray(size: Int) = arrayOfNulls<HostPageSampleNavigationParam>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HostPageSampleNavigationParam> = ParamCreator()
    }
}
