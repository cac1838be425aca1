package net.brasaro.app.presentation.mytravel.util

import android.os.Build

/** Shared element transitions (transition names, outline clipping) stand from Lollipop on. */
object TransitionUtil {
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}
