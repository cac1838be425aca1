package net.brasaro.tripplanning.calendarscroll

import net.brasaro.tripplanning.entity.ProductType
import net.brasaro.tripplanning.selection.SelectionChange
import org.threeten.bp.LocalDate

/**
 * The parent of ColoredCalendarFragment implements this, and the fragment casts to it to deliver
 * both calls.
 */
interface ColoredCalendarListener {
    /**
     * Receives the calendar's current date range.
     */
    fun onDateRangeChanged(calendarType: ProductType, startDate: LocalDate, endDate: LocalDate)

    /**
     * Receives selection summary changes.
     */
    fun onSummaryChanged(summary: SelectionChange)
}
