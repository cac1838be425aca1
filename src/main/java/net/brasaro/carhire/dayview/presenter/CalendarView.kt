/*
 * Lists what the calendar presenter asks the screen to do: show or reset dates and times, open the
 * time selector, reflect search progress and finish.
 */
package net.brasaro.carhire.dayview.presenter

import net.brasaro.carhire.accessibility.AnimationEdge
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

interface CalendarView {

    fun reset()

    fun showSelection(pickUpDate: LocalDate, pickUpTime: LocalTime, dropOffDate: LocalDate, dropOffTime: LocalTime)

    fun setPickUpTime(pickUpTime: LocalTime)

    /**
     * Either date may be null when not yet chosen, unlike showSelection, which needs both.
     */
    fun showDates(pickUpDate: LocalDate?, pickUpTime: LocalTime, dropOffDate: LocalDate?, dropOffTime: LocalTime)

    fun setDropOffTime(dropOffTime: LocalTime)

    fun showTimeSelector()

    fun setSearchState(isSearching: Boolean, hasFirstResults: Boolean)

    fun hideLoading()

    fun setDateSelector(dateSelector: AnimationEdge)

    fun onDone()
}
