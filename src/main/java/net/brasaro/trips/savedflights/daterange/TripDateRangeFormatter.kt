/*
 * Formats a trip's start and end dates as a compact range string, leaving out the start's year and
 * month when they match the end's.
 */
package net.brasaro.trips.savedflights.daterange

import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.trips.R
import org.threeten.bp.LocalDate

fun formatDateRange(
    startDateLocal: LocalDate,
    endDateLocal: LocalDate,
    dateTimeFormatter: DateTimeFormatter,
    stringResources: StringResources
): String {
    val endString = dateTimeFormatter.formatLocalDate(endDateLocal, "EEE d MMM ''yy")
    val startString: String?
    if (startDateLocal.year != endDateLocal.year) {
        // When the years differ, both ends use the full pattern with weekday, day, month and
        // two-digit year.
        startString = dateTimeFormatter.formatLocalDate(startDateLocal, "EEE d MMM ''yy")
    } else {
        if (startDateLocal.monthValue == endDateLocal.monthValue) {
            if (startDateLocal.dayOfMonth == endDateLocal.dayOfMonth) {
                // When the start and end are the same day, only the full end date is returned and
                // no range is formed.
                return endString
            } else {
                // Same year and month: the start shows only the weekday and day.
                startString = dateTimeFormatter.formatLocalDate(startDateLocal, "EEE d")
            }
        } else {
            // Same year but a different month: the start leaves out the year.
            startString = dateTimeFormatter.formatLocalDate(startDateLocal, "EEE d MMM")
        }
    }

    return stringResources.formatString(
        R.string.key_trips_label_trip_date_range,
        startString,
        endString
    )
}
