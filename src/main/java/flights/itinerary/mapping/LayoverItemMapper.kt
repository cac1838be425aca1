/*
 * Maps a segment, its layover and the following segment to a LayoverItem, or to null when there is
 * no layover. The item carries the formatted wait time and one airport row: change-airport or
 * connect-in-airport. It may also carry an emphasis tag for short or long waits, and an
 * overnight-stop row when the next departure is on another date and more than five hours after
 * arrival.
 */
package flights.itinerary.mapping

import net.brasaro.flights.config.R
import net.brasaro.flights.config.entity.Layover
import net.brasaro.flights.config.entity.Segment
import net.brasaro.flights.config.fares.ui.LegsViewState.LegItemState.LayoverItem
import net.brasaro.flights.config.legtext.DurationMapper
import net.brasaro.shell.android.resources.StringResources
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

class LayoverItemMapper(private val stringResources: StringResources,
                        private val mapDurationToDurationText: DurationMapper
) : (Triple<Segment, Layover?, Segment?>) -> LayoverItem? {

    /**
     * This is in minutes: 3.5 * 60 is 210.0, and the range check below uses it as the Int 210.
     */
    private val LONG_WAIT_TIME_TAG_THRESHOLD = 3.5 * 60
    /**
     * This is in minutes, and the gap must be strictly greater, so exactly 300 minutes between
     * arrival and the next departure is not an overnight stop.
     */
    private val OVERNIGHT_STOP_GAP_THRESHOLD = 5 * 60 // 5h

    override fun invoke(from: Triple<Segment, Layover?, Segment?>): LayoverItem? {
        val (originSegment, layover, destinationSegment) = from
        // With no layover there is no layover row at all, whatever the next segment is.
        return if (layover == null) {
            null
        } else {
            val overnightStopItem = overnightStopItem(inboundSegment = originSegment, outboundSegment = destinationSegment)
            val formattedWaitTime = mapDurationToDurationText.formatDuration(layover.duration)
            val emphasizedText = layoverWaitText(layover)
            // Differing layover endpoints mean a change of airport; equal endpoints mean a
            // connection within the same airport.
            if (layover.origin != layover.destination) {
                changeAirportItem(overnightStopItem, formattedWaitTime, emphasizedText)
            } else {
                connectInAirportItem(overnightStopItem, formattedWaitTime, emphasizedText)
            }
        }
    }

    /**
     * Exactly one of the two airport rows is filled, and the connection row stays null here.
     */
    private fun changeAirportItem(overnightItem: LayoverItem.InfoItem?, durationText: CharSequence, emphasizedText: CharSequence?): LayoverItem {
        return LayoverItem(
                duration = durationText,
                airportConnectionInfoItem = null,
                airportChangeInfoItem = LayoverItem.InfoItem(
                        icon = R.drawable.bpk_exclamation_circle,
                        text = stringResources.getString(R.string.key_bc_change_airport),
                        emphasizedText = emphasizedText
                ),
                overnightStopInfoItem = overnightItem)
    }

    private fun connectInAirportItem(overnightItem: LayoverItem.InfoItem?, durationText: CharSequence, emphasizedText: String?): LayoverItem {
        return LayoverItem(
                duration = durationText,
                airportConnectionInfoItem = LayoverItem.InfoItem(
                        icon = R.drawable.bpk_duration,
                        text = stringResources.getString(R.string.key_bc_connect_in_airport),
                        emphasizedText = emphasizedText),
                airportChangeInfoItem = null,
                overnightStopInfoItem = overnightItem)
    }

    private fun layoverWaitText(layover: Layover): String? {
        val wait = layover.duration
        // For example, 45 minutes gives the short-connection tag, 120 gives none, and 240 gives
        // the long-wait tag. Values below 0 also get the long-wait tag, because they fall outside
        // both ranges.
        val emphasizedText: String? = when (wait) {
            in 0..59 -> stringResources.getString(R.string.key_bc_short_connection_time)
            !in 60..LONG_WAIT_TIME_TAG_THRESHOLD.toInt() -> stringResources.getString(R.string.key_bc_long_wait)
            else -> null
        }
        return emphasizedText
    }


    private fun overnightStopItem(inboundSegment: Segment, outboundSegment: Segment?): LayoverItem.InfoItem? {
        return if (outboundSegment != null) {
            val arrival = inboundSegment.arrival
            val nextDeparture = outboundSegment.departure
            // Departure is passed first and arrival second, so isLongGap measures from arrival to
            // departure.
            val isOvernight = isOvernight(nextDeparture, arrival)
            if (isOvernight) {
                LayoverItem.InfoItem(icon = R.drawable.bpk_night,
                        text = stringResources.getString(R.string.key_bc_overnight_stop))
            } else {
                null
            }
        } else {
            null
        }
    }

    private fun isOvernight(first: LocalDateTime, other: LocalDateTime): Boolean {
        return !isSameDate(first, other) && isLongGap(first, other)
    }

    private fun isSameDate(first: LocalDateTime, other: LocalDateTime): Boolean {
        return first.toLocalDate().isEqual(other.toLocalDate())
    }

    private fun isLongGap(first: LocalDateTime, other: LocalDateTime): Boolean {
        // For example, arrival at 22:00 and departure at 06:00 the next day gives 480 minutes and
        // a date change, so it is overnight. Arrival at 23:00 and departure at 01:00 the next day
        // gives only 120 minutes, so it is not.
        return other.until(first, ChronoUnit.MINUTES) > OVERNIGHT_STOP_GAP_THRESHOLD
    }
}
