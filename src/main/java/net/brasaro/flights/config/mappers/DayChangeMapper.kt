/*
 * Counts how many calendar days an arrival falls after its departure by converting both Dates to
 * LocalDateTime and comparing their epoch-day numbers.
 */
package net.brasaro.flights.config.mappers

import android.annotation.SuppressLint
import java.util.Date
import kotlin.math.max
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoField.EPOCH_DAY

@SuppressLint("NoDateUsage")
class DayChangeMapper(private val mapDateToLocalDateTime: DateToLocalDateTimeMapper) : (Pair<Date, Date>) -> Int {

    /**
     * Example: a departure at 23:30 and an arrival at 01:10 the next day differ by one epoch day,
     * so the result is 1.
     */
    override fun invoke(from: Pair<Date, Date>) =
        dayDifference(mapDateToLocalDateTime(from.first), mapDateToLocalDateTime(from.second))

    // Calendar days between departure and arrival, never negative
    private fun dayDifference(departure: LocalDateTime, arrival: LocalDateTime) =
        max(0L, arrival.getLong(EPOCH_DAY) - departure.getLong(EPOCH_DAY)).toInt()
}
