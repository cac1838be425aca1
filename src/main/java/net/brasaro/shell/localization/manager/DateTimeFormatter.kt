package net.brasaro.shell.localization.manager

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * getLocalizedDate defaults to UTC, not the device zone, so local display needs an explicit
 * TimeZone. For example, 23:30 UTC on the 1st still shows as the 1st where local time is already
 * the 2nd.
 */
interface DateTimeFormatter {

    /**
     * Formats a [LocalDate] object into the desired output using a pattern.
     */
    fun formatLocalDate(date: LocalDate, pattern: String): String

    /**
     * Formats a [LocalTime] object into the desired output using a pattern.
     */
    fun formatLocalTime(time: LocalTime, pattern: String): String

    /**
     * Formats a [LocalDateTime] object into the desired output using a pattern.
     */
    fun formatLocalDateTime(date: LocalDateTime, pattern: String): String

    /**
     * Formats a [Date] object with the desired skeleton and time zone.
     */
    fun getLocalizedDate(date: Date, skeleton: String, timezone: TimeZone = TimeZone.getTimeZone("UTC")): String

    /**
     * Formats a [Date] object with the skeleton given as a string resource.
     */
    fun formatDateResource(date: Date, resourceId: Int): String

    /**
     * Formats a [Date] object with the default format.
     */
    fun formatDefault(date: Date): String

    /**
     * Gets the localized date format.
     */
    fun getDateFormat(): SimpleDateFormat

    /**
     * Gets a flag indicating if the device is set to the 12-hour format.
     */
    fun is12HourFormat(): Boolean
}
