/*
 * Flattens a leg into display items: each segment becomes a Segment2 item, followed by a layover
 * item when LayoverItemMapper returns one. Layovers are matched to their segment by segmentId, and
 * the next segment is passed along so overnight stops can be detected.
 */
package flights.itinerary.mapping

import net.brasaro.flights.config.entity.Leg
import net.brasaro.flights.config.entity.Segment
import net.brasaro.flights.config.fares.ui.LegsViewState
import net.brasaro.flights.config.legtext.DayChangeMapper
import net.brasaro.flights.config.legtext.DurationMapper
import net.brasaro.flights.config.legtext.LocalTimeMapper

class LegSegmentsMapper(private val mapTimes: LocalTimeMapper,
                        private val mapCarrier: OperatedByMapper,
                        private val mapDuration: DurationMapper,
                        private val mapDayChange: DayChangeMapper,
                        private val mapSegmentsAndLayoverToLayoverItem: LayoverItemMapper) : (Leg) -> List<LegsViewState.LegItemState> {

    private fun createSegmentItem(segment: Segment): LegsViewState.LegItemState.Segment2 {
        return LegsViewState.LegItemState.Segment2(
                logoUrl = segment.marketingCarrier.logo,
                carrierAndFlightNumber = "${segment.marketingCarrier.name} ${segment.flightNumber}",
                operatedByCarrier = mapCarrier(segment),
                departureTime = mapTimes(segment.departure),
                duration = mapDuration.formatDuration(segment.duration),
                arrivalTime = mapTimes(segment.arrival),
                arrivalDayChange = mapDayChange(segment.dayChange),
                originAirportCode = segment.origin.displayCode,
                originName = segment.origin.name,
                destinationAirportCode = segment.destination.displayCode,
                destinationName = segment.destination.name
        )
    }

    override fun invoke(from: Leg): List<LegsViewState.LegItemState> {
        // associateBy keeps the last layover for a repeated segmentId, and segments with no entry
        // get null, so they get no layover item.
        val layoverMap = from.layovers.associateBy { it.segmentId }
        // windowed(2, 1, true) keeps the final partial window, so [A, B, C] gives [A, B], [B, C],
        // [C], and each segment leads exactly one window.
        return from.segments.windowed(2, 1, true)
                .flatMap { segments: List<Segment> ->
                    val segment = segments[0]
                    val layover = layoverMap[segment.id]
                    val nextSegment = segments.getOrNull(1)
                    // The layover item may be null; filterNotNull below drops it, leaving only the
                    // segment item.
                    listOf(
                            createSegmentItem(segment),
                            mapSegmentsAndLayoverToLayoverItem(Triple(segment, layover, nextSegment))
                    )
                }
                .filterNotNull()
    }
}
