/*
 * Enum that travels in a parcel by writing the constant's name and restoring it through valueOf.
 */
package net.brasaro.shell.navigation.param.hokkaido

import android.os.Parcel
import android.os.Parcelable

enum class Source : Parcelable {
    HOME_SCREEN, COMBINED_RESULTS, EXPLORE, TRIPS, DEEP_LINK;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class SourceParcelCreator : Parcelable.Creator<Source> {
        override fun createFromParcel(parcel: Parcel): Source {
            // valueOf throws IllegalArgumentException when the stored name matches no constant,
            // and the !! throws if the string is null.
            return valueOf(parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<Source?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Source> = SourceParcelCreator()
    }
}
