/*
 * Enum that parcels itself by constant name: writeToParcel writes the name and
 * ControlsContextCreator rebuilds the constant with valueOf, so renaming a constant breaks reading
 * parcels written under the old name.
 */
package net.brasaro.hokkaido.contract.features.searchcontrols

import android.os.Parcel
import android.os.Parcelable

enum class ControlsContext : Parcelable {
    COMPARE,
    COMBINED_RESULTS;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    class ControlsContextCreator : Parcelable.Creator<ControlsContext> {

        // Throws on a null string through the !! and on an unknown name through valueOf.
        override fun createFromParcel(`in`: Parcel): ControlsContext = valueOf(`in`.readString()!!)

        override fun newArray(size: Int): Array<ControlsContext?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<ControlsContext> = ControlsContextCreator()
    }
}
