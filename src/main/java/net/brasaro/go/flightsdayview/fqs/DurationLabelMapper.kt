/*
 * Turns an itinerary's total duration in minutes into a display label. It returns null when the
 * duration is missing or not positive, and `FqsSortItemMapper` then drops the item.
 */
package net.brasaro.go.flightsdayview.fqs

import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.formatting.DurationFormatter

class DurationLabelMapper(
    private val dateTimeFormatting: DurationFormatter
) : Function1<DayViewItinerary, String?> {

    override fun invoke(from: DayViewItinerary): String? {
        val totalDurationMins = from.itinerary.totalDurationMins
        return if (totalDurationMins != null && totalDurationMins > 0) {
            dateTimeFormatting.formatDuration(
                    totalDurationMins,
                    true
            )
        } else {
            null
        }
    }
}
