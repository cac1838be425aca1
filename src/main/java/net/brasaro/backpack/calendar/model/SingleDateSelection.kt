package net.brasaro.backpack.calendar.model

import org.threeten.bp.LocalDate

/**
 * One selected date.
 */
data class SingleDateSelection(val date: LocalDate) : CalendarSelection()
