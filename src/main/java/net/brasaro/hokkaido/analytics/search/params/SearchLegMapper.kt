/*
 * SearchLegMapper turns one SearchLegData into a schema SearchLeg. It converts the departure date
 * through DateTimeMapper, and it converts the origin and destination through the same PlaceMapper.
 * TripTypeMapper calls it once for each leg of a trip.
 */
package net.brasaro.hokkaido.analytics.search.params

import net.brasaro.hokkaido.analytics.datetime.DateTimeMapper
import net.brasaro.schemas.SandboxWasabi

/**
 *  Internal mapper from [SearchLegData] to [SandboxWasabi.CompareCommon.SearchParams.SearchLeg].
 *  Used by [TripTypeMapper].
 */
internal class SearchLegMapper(
    private val mapDateTimeToAnalyticsMessage: DateTimeMapper,
    private val mapPlaceToAnalyticsMessage: PlaceMapper
) : (SearchLegData) -> SandboxWasabi.CompareCommon.SearchParams.SearchLeg {
    override fun invoke(from: SearchLegData): SandboxWasabi.CompareCommon.SearchParams.SearchLeg {
        val builder = SandboxWasabi.CompareCommon.SearchParams.SearchLeg.newBuilder()

        // A LocalDate has no time, so atStartOfDay turns it into midnight of that day before
        // DateTimeMapper sees it. The timestamp therefore always carries a zero time of day.
        builder.departureDateTimestamp = mapDateTimeToAnalyticsMessage(from.departure.atStartOfDay())
        builder.origin = mapPlaceToAnalyticsMessage(from.origin)
        builder.destination = mapPlaceToAnalyticsMessage(from.destination)

        return builder.build()
    }
}
