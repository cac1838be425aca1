package net.brasaro.backpack.calendar.model

import org.threeten.bp.LocalDate

/**
 * All highlights of a calendar.
 */
data class CalendarHighlights(val highlights: Set<CalendarHighlight>) {

    /**
     * The style of the first highlight holding the date, or null when none does.
     */
    fun styleOf(date: LocalDate): HighlightStyle? =
        highlights.firstOrNull { date in it.days }?.style
}
