package net.brasaro.flights.config.legtext

import net.brasaro.shell.localization.manager.DateTimeFormatter
import org.threeten.bp.LocalDateTime

/**
 * Maps LocalDateTime into a string representing its time as HH:mm or h:mma,
 * in a 12-hour or 24-hour format as chosen by the date time formatter
 */
class LocalTimeMapper(private val dateTimeFormatter: DateTimeFormatter) : (LocalDateTime) -> CharSequence {
    override fun invoke(from: LocalDateTime): CharSequence {
        // Only the time part is formatted; the date is dropped.
        return dateTimeFormatter.formatLocalTime(from.toLocalTime(), getTimeFormat())
    }

    private fun getTimeFormat(): String {
        return if (dateTimeFormatter.is12HourFormat()) "h:mma" else "HH:mm"
    }
}
