/*
 * Builds one analytics SearchLeg message from a SearchLegData, mapping both places through the
 * same PlaceMapper and the departure through DateTimeMapper.
 */
package net.brasaro.hokkaido.analytics.search.mapping

import net.brasaro.hokkaido.analytics.datetime.DateTimeMapper
import net.brasaro.schemas.Hokkaido.HokkaidoCommon

class SearchLegMapper(
    private val mapDateTimeToAnalyticsMessage: DateTimeMapper,
    private val mapPlaceToAnalyticsMessage: PlaceMapper
) : (SearchLegData) -> HokkaidoCommon.SearchParams.SearchLeg {

    override fun invoke(from: SearchLegData): HokkaidoCommon.SearchParams.SearchLeg {
        // The departure is a date only, so atStartOfDay turns it into midnight at the start of
        // that day before DateTimeMapper converts it.
        return HokkaidoCommon.SearchParams.SearchLeg.newBuilder()
            .setDepartureDateTimestamp(mapDateTimeToAnalyticsMessage(from.departure.atStartOfDay()))
            .setOrigin(mapPlaceToAnalyticsMessage(from.origin))
            .setDestination(mapPlaceToAnalyticsMessage(from.destination))
            .build()
    }
}
