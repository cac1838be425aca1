package net.brasaro.app.presentation.mytravel.viewmodel

import java.util.Locale
import net.brasaro.app.presentation.mytravel.util.DateUtil
import org.threeten.bp.LocalDate

/**
 * Date ranges of the redesigned trip cards, without years and without weekdays when compact. The
 * start date drops the month it shares with the end date; a one-day range is the end date alone.
 */
object TripDateFormatter {
    fun format(start: LocalDate, end: LocalDate, locale: Locale, compact: Boolean): String {
        val full = if (compact) "d MMM" else "EEE d MMM"
        val startPattern = when {
            start.monthValue != end.monthValue || start.year != end.year -> full
            start.dayOfMonth != end.dayOfMonth -> if (compact) "d" else "EEE d"
            else -> return DateUtil.format(end, full, locale)
        }
        return DateUtil.range(DateUtil.format(start, startPattern, locale), DateUtil.format(end, full, locale))
    }
}
