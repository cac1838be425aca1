/*
 * Converts a config Leg into a SearchConfigLeg built from its origin place, destination place and
 * departure day.
 */
package net.brasaro.go.factories.navigation

import net.brasaro.flights.config.entity.Leg
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.go.bookingdetails.di2.PlaceMapper

class SearchConfigLegMapper(
    private val mapConfigAirportToLegacyPlace: PlaceMapper
) : (Leg) -> SearchConfigLeg {

    /**
     * Only the departure day survives, because toLocalDate drops the time-of-day before it is
     * wrapped in SkyDate.
     */
    override fun invoke(from: Leg): SearchConfigLeg =
        SearchConfigLeg(
            mapConfigAirportToLegacyPlace(from.origin),
            mapConfigAirportToLegacyPlace(from.destination),
            SkyDate(from.departure.toLocalDate())
        )
}
