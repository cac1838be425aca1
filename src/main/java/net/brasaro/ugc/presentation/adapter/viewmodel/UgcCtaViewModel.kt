/*
 * Holds the state of a call-to-action control, its mode and whether it sits on the last page, and
 * parcels the mode's enum name followed by an int flag.
 */
package net.brasaro.ugc.presentation.adapter.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class UgcCtaViewModel(val mode: CtaMode,
                           val isLastPage: Boolean) : Parcelable {

    enum class CtaMode {
        NEXT, PUBLISH_LOADING, PUBLISH
    }

    @Suppress("UNUSED")
    private constructor(parcel: Parcel) : this(
            CtaMode.valueOf(parcel.readString()!!),
            parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode.name)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isLastPage) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UgcCtaViewModel> {
        override fun createFromParcel(parcel: Parcel): UgcCtaViewModel {
            return UgcCtaViewModel(parcel)
        }

        override fun newArray(size: Int): Array<UgcCtaViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
