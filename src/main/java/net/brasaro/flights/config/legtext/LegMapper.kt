/*
 * Builds one leg's display state by passing the leg's fields through the injected text mappers and
 * the date formatter. LegListMapper applies it to every leg of an itinerary.
 */
package net.brasaro.flights.config.legtext

import net.brasaro.flights.config.entity.Leg
import net.brasaro.flights.config.entity.operatingCarrierNames
import net.brasaro.flights.config.entity.primaryCarrierLogo
import net.brasaro.flights.config.entity.primaryMarketingCarrierName
import net.brasaro.flights.config.fares.ui.LegState
import net.brasaro.shell.localization.manager.DateTimeFormatter

class LegMapper(private val dateTimeFormatter: DateTimeFormatter,
                private val mapDatesToDateLabel: LocalTimeMapper,
                private val mapCarrierNamesToCarrierText: CarrierTextMapper,
                private val mapOriginAirportToText: AirportMapper,
                private val mapStopsToStopsText: StopsMapper,
                private val mapDurationToDurationText: DurationMapper,
                private val mapDayChangeToText: DayChangeMapper) : (Leg) -> LegState {

    override operator fun invoke(from: Leg): LegState {
        // Inside with(from), bare names such as arrival, dayChange and stopCount, and the imported
        // extension properties, all read from this leg.
        return with(from) {
            // The date label formats the departure with the pattern "EE d MMM uuuu". The times are
            // the departure and arrival times joined by " - ". The carrier text pairs the primary
            // marketing carrier with the operating carriers. Stops and duration call the named
            // format methods, which return the same text as invoking those mappers.
            LegState(
                    dateLabel = dateTimeFormatter.formatLocalDateTime(from.departure, "EE d MMM uuuu"),
                    originTo = mapOriginAirportToText(from.origin),
                    destination = from.destination.name,
                    carrierLogoUrl = primaryCarrierLogo,
                    departArriveTimes = """${mapDatesToDateLabel(from.departure)} - ${mapDatesToDateLabel(arrival)}""",
                    dayChangeText = mapDayChangeToText(dayChange),
                    carrierText = mapCarrierNamesToCarrierText(Pair(primaryMarketingCarrierName, operatingCarrierNames)),
                    stopsText = mapStopsToStopsText.formatStopsText(stopCount),
                    duration = mapDurationToDurationText.formatDuration(from.duration)
            )
        }
    }
}
