package net.brasaro.trips.presentation.util

import android.os.Build

object AndroidVersion {

    /**
     * Returns true when running on Android 6.0 (API 23) or later.
     */
    @JvmStatic
    fun isMarshmallowOrLater(): Boolean {
        // SDK_INT is the API level of the running device, not the compile target.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }
}
