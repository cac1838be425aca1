/*
 * Configures a date picker for picking one exact date between now and one year ahead. A tapped day
 * is written as the start of the shared range and then passed to the onDateSelected callback. Date
 * texts and the locale come from the localization manager, and the layout direction comes from the
 * RTL manager.
 */
package net.brasaro.app.presentation.mytravel.fragment

import java.util.Calendar
import java.util.Date
import java.util.Locale

import net.brasaro.go.R
import net.brasaro.go.common.datepicker.SelectionMode
import net.brasaro.go.common.datepicker.date.CalendarDay
import net.brasaro.go.common.datepicker.date.CalendarRange
import net.brasaro.go.common.datepicker.date.DatePickerController
import net.brasaro.go.core.localization.RtlManager
import net.brasaro.shell.localization.manager.LocalizationManager

class MyTravelAddFlightCalendarController(
        private val localizationManager: LocalizationManager,
        private val rtlManager: RtlManager
) : DatePickerController {

    private var calendarRange: CalendarRange = CalendarRange()
    private var calendarDay: CalendarDay = CalendarDay()

    /**
     * The default does nothing, so taps have no effect until a caller assigns a handler.
     */
    var onDateSelected: (CalendarDay) -> Unit = {}

    override fun onDayOfMonthSelected(selectedDay: CalendarDay?) {
        // The name range resolves to getRange(), so this writes into calendarRange. The start is
        // set even for null, but the callback fires only for a non-null day.
        range.setStart(selectedDay)
        if (selectedDay != null) {
            this.onDateSelected(selectedDay)
        }
    }

    override fun onMonthSelected(selectedMonth: CalendarDay?) {
        // do nothing
    }

    override fun getFirstDayOfWeek(): Int {
        return Calendar.getInstance().firstDayOfWeek
    }

    override fun getSelectedDay(): CalendarDay {
        return calendarDay
    }

    override fun getRange(): CalendarRange {
        return calendarRange
    }

    override fun getSelectionMode(): Int {
        return SelectionMode.EXACT_DATE.ordinal
    }

    override fun getMinDate(): Calendar {
        return Calendar.getInstance()
    }

    override fun getMaxDate(): Calendar {
        val date = Calendar.getInstance()
        // The maximum is the current moment moved forward by one calendar year, keeping the same
        // day and time.
        date.add(Calendar.YEAR, 1)
        return date
    }

    override fun getDayColor(day: CalendarDay?): Int {
        return 0
    }

    override fun getLocalizedDate(date: Date?, pattern: String?): String {
        // Both arguments are forced non-null, so a null date or pattern throws a
        // NullPointerException.
        return localizationManager.getLocalizedDate(date!!, pattern!!)
    }

    override fun getLocalizedHeaderMonthText(date: Date?, pattern: String?): String {
        // The date and pattern are ignored, so every month header shows the same localized string.
        return localizationManager.getLocalizedString(R.string.calendar_selectmonthcaps)
    }

    override fun isRtl(): Boolean {
        return rtlManager.isRtl
    }

    override fun getLocale(): Locale {
        return localizationManager.nativeLocale
    }

    companion object
}
