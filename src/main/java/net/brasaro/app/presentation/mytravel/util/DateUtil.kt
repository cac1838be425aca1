package net.brasaro.app.presentation.mytravel.util

import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Date ranges of the older my-travel cards, in the given locale. The end date is written in full;
 * the start date drops what it shares with it, and a one-day range is the end date alone.
 */
object DateUtil {

    fun formatRange(start: LocalDate, end: LocalDate, locale: Locale): String {
        val full = "EEE d MMM ''yy"
        val startPattern = when {
            start.year != end.year -> full
            start.monthValue != end.monthValue -> "EEE d MMM"
            start.dayOfMonth != end.dayOfMonth -> "EEE d"
            else -> return format(end, full, locale)
        }
        return range(format(start, startPattern, locale), format(end, full, locale))
    }

    fun format(date: LocalDate, pattern: String, locale: Locale): String =
        DateTimeFormatter.ofPattern(pattern, locale).format(date)

    fun range(start: String, end: String) = "$start – $end"
}
