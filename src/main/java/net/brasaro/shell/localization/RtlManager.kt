package net.brasaro.shell.localization

import android.view.View

/**
 * Callers either branch on isRtl() or pass a view to applyRtlLayout for its layout direction.
 */
interface RtlManager {
    /**
     * Check if the current locale is Right To Left
     */
    fun isRtl() : Boolean

    /**
     * Change the given view's RTL layout direction
     */
    fun applyRtlLayout(view: View)
}
