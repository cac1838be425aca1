package net.brasaro.backpack.calendar.mode

import net.brasaro.backpack.calendar.model.CalendarDay
import net.brasaro.backpack.calendar.model.CalendarHighlights
import net.brasaro.backpack.calendar.model.CalendarRangeSelection
import net.brasaro.backpack.calendar.model.CalendarSelection
import net.brasaro.backpack.calendar.model.SingleDateSelection
import org.threeten.bp.LocalDate
import java.util.Locale

/**
 * Holds what a BpkCalendar shows (the span of dates, the selection and the highlights) and applies
 * the taps on its days according to the selection mode.
 */
abstract class CalendarController(val selectionMode: SelectionMode) {

    /**
     * First and last date the calendar shows: from today to a year later.
     */
    open val startDate: LocalDate = LocalDate.now()
    open val endDate: LocalDate = startDate.plusYears(1)

    var selection: CalendarSelection = CalendarRangeSelection()
        private set

    var highlights: CalendarHighlights = CalendarHighlights(emptySet())
        private set

    internal var contentListener: (() -> Unit)? = null

    abstract fun isRtl(): Boolean

    abstract fun getLocale(): Locale

    /**
     * Called with every new selection, made by a tap or set through updateSelection.
     */
    abstract fun onRangeSelected(range: CalendarSelection)

    open fun getSelectedDay(): CalendarDay? = null

    /**
     * Sets the selection and reports it through onRangeSelected.
     */
    fun updateSelection(selection: CalendarSelection) {
        this.selection = selection
        updateContent()
        onRangeSelected(selection)
    }

    fun setHighlights(highlights: CalendarHighlights) {
        this.highlights = highlights
        updateContent()
    }

    /**
     * Redraws the calendar bound to this controller.
     */
    fun updateContent() {
        contentListener?.invoke()
    }

    /**
     * A tap on a day. SINGLE selects that day. RANGE ends an open range when the day is not before
     * its start, and otherwise starts a new range on the day.
     */
    fun onDayClicked(date: LocalDate) {
        if (date.isBefore(startDate) || date.isAfter(endDate)) return
        val current = selection
        val next = when (selectionMode) {
            SelectionMode.SINGLE -> SingleDateSelection(date)
            SelectionMode.RANGE ->
                if (current is CalendarRangeSelection && current.startDate != null &&
                    current.endDate == null && !date.isBefore(current.startDate)
                ) {
                    CalendarRangeSelection(current.startDate, date)
                } else {
                    CalendarRangeSelection(date, null)
                }
        }
        updateSelection(next)
    }

    fun isSelected(date: LocalDate): Boolean = when (val current = selection) {
        is SingleDateSelection -> current.date == date
        is CalendarRangeSelection -> {
            val start = current.startDate
            val end = current.endDate
            when {
                start == null -> false
                end == null -> start == date
                else -> !date.isBefore(start) && !date.isAfter(end)
            }
        }
        else -> false
    }
}
