package net.brasaro.shell.localization.rtl

import android.view.View

/**
 * The deprecation offers no replacement expression, so the warning about a missing one is
 * suppressed.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated("Use native android RTL management")
interface RtlManager {

    fun isRtl(): Boolean

    /**
     * Sets the view's text and layout direction to the current one.
     */
    fun applyLayoutDirection(view: View)
}
