/*
 * Formats a time of day with an hour-only pattern, choosing "h" or "H" according to whether the
 * given formatter uses 12-hour format.
 */
package net.brasaro.carhire.timepicker

import net.brasaro.shell.localization.manager.DateTimeFormatter
import org.threeten.bp.LocalTime

object TimeFormatter {
    fun format(formatter: DateTimeFormatter, time: LocalTime): String {
        val hourPattern = if (formatter.is12HourFormat()) "h" else "H"
        return formattedTime(formatter, time, hourPattern)
    }
    
    private fun formattedTime(formatter: DateTimeFormatter, time: LocalTime, format: String): String {
        return formatter.formatLocalTime(time, format)
    }
}
