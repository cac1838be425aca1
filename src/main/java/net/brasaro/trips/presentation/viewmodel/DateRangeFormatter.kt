package net.brasaro.trips.presentation.viewmodel

import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.trips.R
import org.threeten.bp.LocalDate

class DateRangeFormatter {
    companion object {
        fun formatDateRange(
            startDateLocal: LocalDate,
            endDateLocal: LocalDate,
            dateTimeFormatter: DateTimeFormatter,
            isCompact: Boolean,
            stringResources: StringResources
        ): String {
            // When the month or the year differs, both dates are written in full.
            val differentYear = startDateLocal.monthValue != endDateLocal.monthValue ||
                startDateLocal.year != endDateLocal.year

            val endDateFormattedString = dateTimeFormatter.formatLocalDate(
                endDateLocal,
                if (isCompact) "d MMM" else "EEE d MMM"
            )

            // Within one year the start date drops what it shares with the end date
            val startDateFormat = when {
                differentYear -> if (isCompact) "d MMM" else "EEE d MMM"
                // When the month and the day both match, only the end date is returned, even if the days
                // differ.
                startDateLocal.dayOfMonth == endDateLocal.dayOfMonth -> return endDateFormattedString
                else -> if (isCompact) "d" else "EEE d"
            }

            val startDateFormattedString =
                dateTimeFormatter.formatLocalDate(
                    startDateLocal,
                    startDateFormat
                )
            // For example, compact dates sharing the month but not the day give a start in "d" and an end in
            // "d MMM", and both fill the range string.
            return stringResources.formatString(
                R.string.key_trips_label_trip_date_range,
                startDateFormattedString,
                endDateFormattedString
            )
        }
    }
}
