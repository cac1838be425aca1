/*
 * Parcelable with no state: writeToParcel stores a single flag int of 1, and the creator reads it
 * back, returning a fresh instance when the flag is nonzero and null when it is 0.
 */
package net.brasaro.codelabsample

import android.os.Parcel
import android.os.Parcelable

/**
 * Navigation parameter class for the codelab sample
 */
class CodelabSampleNavigationParam : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((1))
    }

    class ParcelableCreator : Parcelable.Creator<CodelabSampleNavigationParam> {
        override fun createFromParcel(source: Parcel): CodelabSampleNavigationParam? {
            source.readInt().takeIf { it != 0 } ?: return null
            return CodelabSampleNavigationParam()
        }

        override fun newArray(size: Int) = arrayOfNulls<CodelabSampleNavigationParam>(size)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator()
    }
}
