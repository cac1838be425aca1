/*
 * Marks a navigation target that carries no data: writeToParcel stores a single int flag of 1, and
 * ParcelCreator builds a fresh, empty instance whenever that flag reads non-zero.
 */
package net.brasaro.go.codelabsample

import android.os.Parcel
import android.os.Parcelable

class CodeLabSampleNavigationParam : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CodeLabSampleNavigationParam> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<CodeLabSampleNavigationParam> {
        override fun createFromParcel(`in`: Parcel): CodeLabSampleNavigationParam? {
            // A zero flag yields null rather than an instance, so callers reading this parcel must
            // accept a missing param.
            return if (`in`.readInt() != 0)
                CodeLabSampleNavigationParam()
            else {
                null
            }
        }

        override fun newArray(size: Int): Array<CodeLabSampleNavigationParam?> {
            return arrayOfNulls(size)
        }
    }
}
