/*
 * Converts a flight leg into a LegUiModel by passing each part of the leg to a dedicated
 * formatter.
 */
package net.brasaro.hokkaido.features.commons.view.mapper

import net.brasaro.hokkaido.contract.features.flights.compare.models.Leg
import net.brasaro.hokkaidoui.model.LegUiModel

class LegMapper(private val mapTimeToTimeUi: TimeDataMapper,
                private val mapAirportToAirportUi: AirportMapper,
                private val mapStopsToStopsUi: StopsCountMapper,
                private val mapDurationToText: DurationMapper,
                private val mapAirportChangesToText: AirportWarningMapper,
                private val mapCarriersToText: CarrierNamesMapper,
                private val mapCarriersToLogoUrl: CarrierLogoMapper,
                private val mapCarriersToOperationText: OperatedByMapper) : Function1<Leg, LegUiModel> {

    /**
     * Marketing carriers alone feed the logo and name, while the whole carriers object feeds the
     * operated-by text. Departure, arrival and day delta are bundled into TimeData. Stops are
     * paired with isSmallestStopsNumber so the stops mapper can tell whether this leg has the
     * fewest stops. The same airport mapper formats both origin and destination.
     */
    override fun invoke(from: Leg): LegUiModel {
        return LegUiModel(
                mapCarriersToLogoUrl.invoke(from.carriers.marketing),
                mapCarriersToText.invoke(from.carriers.marketing),
                mapTimeToTimeUi.invoke(TimeData(from.departure, from.arrival, from.timeDeltaInDays)),
                mapAirportToAirportUi.invoke(from.originAirport),
                mapAirportToAirportUi.invoke(from.destinationAirport),
                mapStopsToStopsUi.invoke(Pair(from.stops, from.isSmallestStopsNumber)),
                mapDurationToText.formatDuration(from.durationInMinutes),
                mapAirportChangesToText.invoke(from.airportChanges),
                mapCarriersToOperationText.invoke(from.carriers))
    }
}
