/*
 * A date choice: no date, one date, or a start and end pair.
 */
package net.brasaro.tripplanning.selection

import org.threeten.bp.LocalDate

sealed class SelectedDate {
    object Anytime : SelectedDate()
    data class SingleDate(val date: LocalDate) : SelectedDate()
    data class DateRange(val startDate: LocalDate, val endDate: LocalDate) : SelectedDate()
}
