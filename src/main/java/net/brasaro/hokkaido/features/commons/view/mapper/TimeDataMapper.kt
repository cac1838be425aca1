/*
 * Turns TimeData into a TimeUiModel by formatting departure and arrival as times of day only,
 * leaving out their dates, while the day delta is copied unchanged.
 */
package net.brasaro.hokkaido.features.commons.view.mapper

import net.brasaro.hokkaidoui.model.TimeUiModel
import net.brasaro.shell.localization.manager.DateTimeFormatter
import org.threeten.bp.LocalDateTime

class TimeDataMapper(private val dateTimeFormatter: DateTimeFormatter) : (TimeData) -> TimeUiModel {

    override fun invoke(from: TimeData) =
        with(from) {
            TimeUiModel(
                departureTime = formatTime(departure),
                arrivalTime = formatTime(arrival),
                daysDelta = deltaInDays
            )
        }

    private fun formatTime(dateTime: LocalDateTime) =
        dateTimeFormatter.formatLocalTime(dateTime.toLocalTime(), timeFormat())

    private fun timeFormat(): String {
        // In 12-hour mode, 14:05 renders through "h:mma" as 2:05PM in English; otherwise "HH:mm"
        // gives 14:05.
        return if (dateTimeFormatter.is12HourFormat()) {
            FORMAT_12_HOUR
        } else {
            FORMAT_24_HOUR
        }
    }

    companion object {
        private const val FORMAT_12_HOUR = "h:mma"
        private const val FORMAT_24_HOUR = "HH:mm"
    }
}
