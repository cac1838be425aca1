/*
 * Pairs a calendar's selected date with its coloring, which is either empty or built from a loaded
 * price calendar.
 */
package net.brasaro.tripplanning.placesearch.state

import net.brasaro.tripplanning.entity.PriceCalendar2
import net.brasaro.tripplanning.selection.SelectedDate

data class ColoredCalendarViewState(
    val selectedDate: SelectedDate,
    val coloring: Coloring
) {
    sealed class Coloring {
        object Empty : Coloring()
        data class ColorsLoaded(val priceCalendar: PriceCalendar2) : Coloring()
    }
}
