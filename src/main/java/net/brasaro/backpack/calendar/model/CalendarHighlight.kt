package net.brasaro.backpack.calendar.model

import org.threeten.bp.LocalDate

/**
 * A set of days drawn in one style.
 */
data class CalendarHighlight(
    val style: HighlightStyle,
    val days: Set<LocalDate>
)
