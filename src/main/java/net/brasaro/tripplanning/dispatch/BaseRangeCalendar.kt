/*
 * Adapts the calendar controller to trip-planning screens. The constructor flag picks range or
 * single selection, right-to-left and locale come from the injected providers, and each selection
 * change reaches subclasses through onRangeChanged, tagged with whether setSelectedRange caused
 * it.
 */
package net.brasaro.tripplanning.dispatch

import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.localization.rtl.RtlManager
import java.util.Locale
import net.brasaro.backpack.calendar.mode.CalendarController
import net.brasaro.backpack.calendar.mode.SelectionMode
import net.brasaro.backpack.calendar.model.CalendarDay
import net.brasaro.backpack.calendar.model.CalendarRangeSelection
import net.brasaro.backpack.calendar.model.CalendarSelection

abstract class BaseRangeCalendar(
    private val rtlManager: RtlManager,
    private val resourceLocaleProvider: ResourceLocaleProvider,
    isRangeSelection: Boolean
) :
    CalendarController(
        if (isRangeSelection) SelectionMode.RANGE
        else SelectionMode.SINGLE
    ) {

    /**
     * Final, so the flag is always reported and then cleared together: after setSelectedRange the
     * next range arriving here is passed on with true, and later ones with false until
     * setSelectedRange applies another value.
     */
    final override fun onRangeSelected(range: CalendarSelection) {
        onRangeChanged(range, programmaticallyChanged)
        programmaticallyChanged = false
    }

    private var selectedDay: CalendarDay? = null

    override fun getSelectedDay(): CalendarDay? {
        return selectedDay
    }

    override fun isRtl(): Boolean {
        return rtlManager.isRtl()
    }

    override fun getLocale(): Locale {
        return resourceLocaleProvider.locale
    }

    private var selectedRange: CalendarSelection = CalendarRangeSelection()
    private var programmaticallyChanged = false

    open fun onRangeChanged(range: CalendarSelection, programatically: Boolean) {}

    open fun setSelectedDay(value: CalendarDay?) {
        this.selectedDay = value
        updateContent()
    }

    /**
     * Only a value unequal to the stored range is applied; an equal one changes nothing, leaves
     * the flag untouched and skips updateSelection.
     */
    fun setSelectedRange(value: CalendarSelection) {
        if (value != selectedRange) {
            selectedRange = value
            programmaticallyChanged = true
            updateSelection(value)
        }
    }
}
