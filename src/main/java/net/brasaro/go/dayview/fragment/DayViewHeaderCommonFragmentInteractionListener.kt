/*
 * Callbacks a day-view header fragment needs from its host: a nullable search configuration,
 * handlers for destination, swap and auto-suggest taps, a calendar opener and a direct-only flag.
 */
package net.brasaro.go.dayview.fragment

import android.view.View

import java.util.Date

import net.brasaro.go.platform.flights.enums.CalendarMode
import net.brasaro.go.platform.flights.enums.DateSelectorType
import net.brasaro.go.platform.flights.parameter.SearchConfig

interface DayViewHeaderCommonFragmentInteractionListener {
    val searchConfig: SearchConfig?

    fun onDestinationClicked(view: View)
    fun onSwapClicked()
    fun openAutoSuggest(v: View)
    /**
     * legId is nullable, so callers can open the calendar without naming a leg.
     */
    fun openCalendar(searchConfig: SearchConfig, initMonth: Date?, datePosition: DateSelectorType, calendarMode: CalendarMode, isDirectOnly: Boolean, isRetourOnly: Boolean, legId: Int?)
    fun isDirectOnly(): Boolean
}
