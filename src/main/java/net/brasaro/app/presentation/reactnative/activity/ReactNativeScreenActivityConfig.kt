/*
 * Carries the activity's two display options through an intent, defaulting to no orientation lock
 * and full screen, and parcels them as two ints that createFromParcel reads back in the same
 * order.
 */
package net.brasaro.app.presentation.reactnative.activity

import android.os.Parcel
import android.os.Parcelable

class ReactNativeScreenActivityConfig(
        val isPortraitOnly: Boolean = false,
        val isFullScreen: Boolean = true) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReactNativeScreenActivityConfig) return false

        return isPortraitOnly == other.isPortraitOnly && isFullScreen == other.isFullScreen
    }

    /**
     * Examples: portrait-only with full screen gives 31*1+1 = 32, portrait-only alone gives 31,
     * and full screen alone gives 1.
     */
    override fun hashCode(): Int {
        var result = if (isPortraitOnly) 1 else 0
        result = 31 * result + if (isFullScreen) 1 else 0
        return result
    }

    override fun toString(): String = "ReactNativeScreenActivityConfig(isPortraitOnly=$isPortraitOnly, isFullScreen=$isFullScreen)"

    /**
     * The write order must match createFromParcel, which reads isPortraitOnly first; any non-zero
     * value reads back as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isPortraitOnly) 1 else 0)
        parcel.writeInt(if (isFullScreen) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ReactNativeScreenActivityConfig> {
        override fun createFromParcel(parcel: Parcel): ReactNativeScreenActivityConfig {
            return ReactNativeScreenActivityConfig(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ReactNativeScreenActivityConfig?> {
            return arrayOfNulls(size)
        }
    }
}
