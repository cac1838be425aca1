package net.brasaro.shell.localization.rtl

import android.view.View

/**
 * The deprecation offers no replacement expression, so the warning about a missing one is
 * suppressed.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated("Use native android RTL management")
interface RtlManager : net.brasaro.go.core.localization.RtlManager {

    override fun isRtl(): Boolean

    /**
     * Sets the view's text and layout direction to the current one.
     */
    fun applyLayoutDirection(view: View)

    /** go.core's name for applyLayoutDirection, so one manager serves both graphs' getRtlManager. */
    override fun setViewDirection(view: View) = applyLayoutDirection(view)
}
