package net.brasaro.backpack.calendar.view

import android.widget.AbsListView

/**
 * Told when the calendar's list of months scrolls, with the year of the first visible month.
 */
interface CalendarScrollListener {
    fun onScroll(
        view: AbsListView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int,
        year: Int
    )
}
