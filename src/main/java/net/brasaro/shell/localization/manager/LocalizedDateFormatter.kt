/*
 * Formats dates and times for the resource locale. It first turns a skeleton into the pattern that
 * suits that locale, using bestDateTimeProvider, which defaults to Android's
 * DateFormat.getBestDateTimePattern and can be replaced through the constructor. java.util.Date
 * values are formatted with SimpleDateFormat, while threeten LocalDate, LocalDateTime and
 * LocalTime values use the threeten DateTimeFormatter. The locale is read from
 * resourceLocaleProvider on every call, so a locale change takes effect on the next call, but the
 * 12/24-hour choice is fixed at construction.
 */
package net.brasaro.shell.localization.manager

import android.annotation.SuppressLint
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter as JavaDateTimeFormatter

@SuppressLint("NoSimpleDateFormatUsage")
class LocalizedDateFormatter @JvmOverloads constructor(
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val stringResources: StringResources,
    private val is24HoursFormat: Boolean,
    private val resourceLocaleProvider: ResourceLocaleProvider,
    private val bestDateTimeProvider: (Locale, String) -> String = DateFormat::getBestDateTimePattern
) : DateTimeFormatter {

    override fun getLocalizedDate(date: Date, skeleton: String, timezone: TimeZone): String {
        val locale = resourceLocaleProvider.locale
        // A new SimpleDateFormat is built on each call, so no formatter is shared between threads.
        // The skeleton is expanded first, e.g. "hm" becomes "h:mm a" for Locale.US.
        val dateFormat = SimpleDateFormat(bestDateTimeProvider(locale, skeleton), locale)
        dateFormat.timeZone = timezone

        return dateFormat.format(date)
    }

    override fun formatDateResource(date: Date, resId: Int): String {
        // The string resource is treated as a skeleton rather than a finished pattern, so its
        // fields are still reordered for the locale.
        return getLocalizedDate(date, stringResources.getString(resId))
    }

    override fun formatDefault(date: Date): String {
        return if (is12HourFormat()) {
            getLocalizedDate(date, "hm")
        } else {
            getLocalizedDate(date, "Hm")
        }
    }

    override fun getDateFormat(): SimpleDateFormat {
        // Unlike the other methods, this fixed pattern skips bestDateTimeProvider, so the field
        // order is the same in every locale and only the day and month names are localized.
        return SimpleDateFormat("EEE, d MMM", resourceLocaleProvider.locale)
    }

    override fun formatLocalDate(date: LocalDate, pattern: String): String {
        val locale = resourceLocaleProvider.locale
        return date.format(
            JavaDateTimeFormatter.ofPattern(bestDateTimeProvider(locale, pattern), locale)
        )
    }

    override fun is12HourFormat(): Boolean {
        return !is24HoursFormat
    }

    override fun formatLocalDateTime(date: LocalDateTime, pattern: String): String {
        val locale = resourceLocaleProvider.locale
        return date.format(
            JavaDateTimeFormatter.ofPattern(bestDateTimeProvider(locale, pattern), locale)
        )
    }

    override fun formatLocalTime(time: LocalTime, pattern: String): String {
        val locale = resourceLocaleProvider.locale
        return time.format(
            JavaDateTimeFormatter.ofPattern(bestDateTimeProvider(locale, pattern), locale)
        )
    }
}
