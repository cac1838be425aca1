package net.brasaro.backpack.calendar.model

import org.threeten.bp.LocalDate

/**
 * A range of dates; with no start nothing is selected, with a start and no end one date is.
 */
data class CalendarRangeSelection(
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null
) : CalendarSelection()
