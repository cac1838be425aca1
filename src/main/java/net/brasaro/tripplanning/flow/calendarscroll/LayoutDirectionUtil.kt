/*
 * Tells calendar scroll code whether the default locale lays out right to left.
 */
package net.brasaro.tripplanning.flow.calendarscroll

import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import java.util.Locale

/**
 * Layout direction of the current locale.
 */
internal object LayoutDirectionUtil {
    /**
     * The locale is read on each call, so a locale change shows up on the next call.
     */
    fun isRtl(): Boolean =
        TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL
}
