/*
 * Turns one flight leg into display strings for an itinerary row. The secondary constructor copies
 * a Leg's fields one to one, and the format methods then read those fields, using a Context for
 * string resources and a ResourceLocaleProvider for number formatting. No method changes state, so
 * they can be called in any order.
 */
package net.brasaro.trips.presentation.viewmodel.itinerary

import android.content.Context
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.trips.R
import net.brasaro.trips.display.formatToHhMmWithAmPmMarker
import net.brasaro.trips.domain.Leg
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit.DAYS

data class LegViewModel(
        val departureAirportCode: String,
        val arrivalAirportCode: String,
        val departureTimeLocal: LocalDateTime,
        val arrivalTimeLocal: LocalDateTime,
        val durationInMinutes: Int,
        val stops: Int,
        val carrierName: String,
        val carrierThumbnailImage: String?,
        val searchId: String
) {
    constructor(leg: Leg) : this(
            leg.departureAirportCode,
            leg.arrivalAirportCode,
            leg.departureTimeLocal,
            leg.arrivalTimeLocal,
            leg.durationInMinutes,
            leg.stops,
            leg.carrierName,
            leg.carrierThumbnailImage,
            leg.searchId)

    /**
     * Returns a signed whole-day count when the arrival's local date is later than the
     * departure's. For example, leaving at 23:30 on the 4th and landing at 06:10 on the 5th gives
     * "+1". Same-day or earlier arrivals return null.
     */
    fun formatDayOffset(resourceLocaleProvider: ResourceLocaleProvider): String? {
        // DAYS.between counts whole days only, and the result depends on what toLocalDate() returns for each
        // time.
        val difference = DAYS.between(departureTimeLocal.toLocalDate(), arrivalTimeLocal.toLocalDate())
        return when (difference > 0) {
            // The %+d pattern forces the plus sign, and the provider's locale controls how the
            // digits are written.
            true -> String.format(resourceLocaleProvider.locale, "%+d", difference)
            else -> null
        }
    }

    /**
     * Both times go through the same formatter, so departure and arrival share one style inside
     * the two-slot template.
     */
    fun formatTimes(context: Context): String = context.getString(
            R.string.key_trips_label_departure_arrival_time,
            departureTimeLocal.formatToHhMmWithAmPmMarker(context),
            arrivalTimeLocal.formatToHhMmWithAmPmMarker(context)
    )

    fun formatSummary(context: Context): String = context.getString(R.string.key_trips_label_leg_summary, departureAirportCode, arrivalAirportCode, carrierName)

    /**
     * Counts from 0 to 9 each have their own string resource. Any other value, such as 12 or a
     * negative count, falls to the generic resource with the count inserted as text.
     */
    fun formatStops(context: Context): String = when (stops) {
        0 -> context.getString(R.string.key_trips_label_stops_direct)
        1 -> context.getString(R.string.key_trips_label_stops_1)
        2 -> context.getString(R.string.key_trips_label_stops_2)
        3 -> context.getString(R.string.key_trips_label_stops_3)
        4 -> context.getString(R.string.key_trips_label_stops_4)
        5 -> context.getString(R.string.key_trips_label_stops_5)
        6 -> context.getString(R.string.key_trips_label_stops_6)
        7 -> context.getString(R.string.key_trips_label_stops_7)
        8 -> context.getString(R.string.key_trips_label_stops_8)
        9 -> context.getString(R.string.key_trips_label_stops_9)
        else -> context.getString(R.string.key_trips_label_stops_n, stops.toString())
    }
}
