/*
 * Builds a LegsViewState with one LegState per leg. Each holds an optional section title, a
 * formatted departure date, and the leg's header item followed by its segment and layover items.
 */
package flights.itinerary.mapping

import net.brasaro.flights.config.entity.Leg
import net.brasaro.flights.config.fares.ui.LegsViewState
import net.brasaro.shell.localization.manager.DateTimeFormatter

class ItineraryMapper(private val mapSegments: LegSegmentsMapper,
                      private val mapHeader: LegHeaderMapper,
                      private val dateTimeFormatter: DateTimeFormatter,
                      private val mapTitle: SectionTitleMapper): (List<Leg>) -> LegsViewState{

    override fun invoke(legs: List<Leg>): LegsViewState {
        return LegsViewState(legs.mapIndexed  { index, leg ->
            LegsViewState.LegState(
                    title = if (legs.size <= 2) mapTitle(index) else null,
                    date = dateTimeFormatter.formatLocalDateTime(leg.departure, "EE d MMM uuuu"),
                    items = listOf(mapHeader(leg)) + mapSegments(leg)
            )
        })
    }
}
