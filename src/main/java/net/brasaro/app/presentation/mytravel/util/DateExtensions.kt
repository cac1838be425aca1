/*
 * Compares and formats date-times and durations: the same-day and same-time checks compare only
 * the date or time-of-day part, and clock times follow the device's 24-hour setting.
 */
package net.brasaro.app.presentation.mytravel.util

import android.content.Context
import net.brasaro.go.R
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.trips.display.formatToHhMmWithAmPmMarker
import org.threeten.bp.LocalDateTime

// The date and duration helpers the older my-travel view models import from this package.

fun LocalDateTime.isSameDay(other: LocalDateTime): Boolean = toLocalDate() == other.toLocalDate()

fun LocalDateTime.isSameTime(other: LocalDateTime): Boolean = toLocalTime() == other.toLocalTime()

/**
 * The device's 24-hour setting picks the pattern, so 14:05 shows as 14:05 with it and 02:05
 * without.
 */
fun formatToHhMm(time: LocalDateTime, context: Context): String =
    org.threeten.bp.format.DateTimeFormatter.ofPattern(if (android.text.format.DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm").format(time)

fun LocalDateTime.deparedFormattedTime(context: Context): String = formatToHhMmWithAmPmMarker(context)

/**
 * The minutes are split into whole hours and the remaining minutes, so 135 passes "2" and "15".
 */
fun LocalizationManager.formatDuration(durationInMinutes: Int): String =
    getLocalizedString(R.string.key_common_formatduration, (durationInMinutes / 60).toString(), (durationInMinutes % 60).toString())
