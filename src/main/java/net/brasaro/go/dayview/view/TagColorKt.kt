/*
 * Maps a day-view sort tag to the theme's systemGreen colour for the three shortest tags, and to
 * null for any other tag or a null tag; tagColor exposes this publicly.
 */
package net.brasaro.go.dayview.view

import android.content.Context
import net.brasaro.go.R
import net.brasaro.go.platform.flights.enums.DayViewSortType
import net.brasaro.shell.appbar.LayoutUtils

private fun resolveTagColor(tag: DayViewSortType?, context: Context): Int? {
    return when (tag) {
        DayViewSortType.SHORTEST,
        DayViewSortType.SECOND_SHORTEST,
        DayViewSortType.THIRD_SHORTEST,
        -> LayoutUtils.getThemeColor(context, R.attr.systemGreen)
        else -> null
    }
}

fun tagColor(tag: DayViewSortType?, context: Context): Int? {
    return resolveTagColor(tag, context)
}
