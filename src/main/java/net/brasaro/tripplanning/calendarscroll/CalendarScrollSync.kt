/*
 * Copies the scroll position of the calendar on the selected pager page onto the calendars
 * registered for the other pages. Each calendar's listener records its first visible item and
 * pixel offset, but only while its page is current. When a drag starts, the other pages' calendars
 * are scrolled to that position, and a newly selected page's calendar is scrolled as well.
 */
package net.brasaro.tripplanning.calendarscroll

import android.widget.AbsListView
import android.widget.ListView
import androidx.viewpager2.widget.ViewPager2
import net.brasaro.backpack.calendar.BpkCalendar
import net.brasaro.backpack.calendar.view.CalendarScrollListener

/**
 * Keeps the scroll position of the calendars shown on the pages of a ViewPager2 in sync
 * with the calendar on the currently selected page.
 */
class CalendarScrollSync : ViewPager2.OnPageChangeCallback() {

    private var firstVisibleItem: Int = 0
    private var currentPosition: Int = 0
    private var firstVisibleOffset: Int = 0
    /**
     * Set once a round of scrolls has been posted, so the many onPageScrolled calls of one drag
     * post only one round.
     */
    private var scrollPending: Boolean = false
    private val calendars: MutableMap<BpkCalendar, Int> = mutableMapOf()

    private fun scrollCalendarsMatching(positionFilter: (Int) -> Boolean) {
        if (!scrollPending) {
            calendars.filterValues { positionFilter(it) }.forEach {
                scrollPending = true
                val calendar = it.key
                // Posting defers the scroll to the view's message queue rather than running it
                // inside the pager callback.
                calendar.post {
                    calendar.setSelectionFromTop(firstVisibleItem, firstVisibleOffset)
                }
            }
        }
    }

    private fun resetPending() {
        scrollPending = false
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // The offset is exactly zero only when the pager rests on a page, which ends the round.
        if (positionOffset != 0f) {
            scrollCalendarsMatching { it != currentPosition }
        } else {
            resetPending()
        }
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
        scrollCalendarsMatching { it == currentPosition }
        // Cleared straight away, so the next drag can sync again.
        resetPending()
    }

    fun registerCalendar(position: Int, calendar: BpkCalendar) {
        calendars[calendar] = position
        calendar.setOnCalendarScrollListener(object : CalendarScrollListener {
            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int,
                year: Int
            ) {
                if (position == currentPosition) {
                    // The first child's top gives the pixel offset within the first visible item,
                    // or 0 when the list has no children.
                    firstVisibleOffset = (view as ListView).getChildAt(0)?.top ?: 0
                    this@CalendarScrollSync.firstVisibleItem = firstVisibleItem
                }
            }
        })
    }

    fun unregisterCalendar(position: Int) {
        // A calendar must be registered at this position, or first() throws.
        val calendar = calendars.filterValues { it == position }.keys.first()
        calendars.remove(calendar)
        // With no calendars left, the next registered set starts from the top.
        if (calendars.isEmpty()) {
            firstVisibleOffset = 0
            firstVisibleItem = 0
        }
    }
}
