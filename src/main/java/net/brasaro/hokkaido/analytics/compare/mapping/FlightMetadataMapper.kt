/*
 * Converts a result's flight metadata into the analytics schema's compare flight metadata, copying
 * the position as is and building the itinerary message through the injected itinerary mapper.
 */
package net.brasaro.hokkaido.analytics.compare.mapping

import net.brasaro.hokkaido.analytics.core.state.ResultMetadata
import net.brasaro.hokkaido.analytics.mapping.itinerary.ItineraryData
import net.brasaro.hokkaido.analytics.mapping.itinerary.ItineraryMapper
import net.brasaro.schemas.SandboxWasabi

class FlightMetadataMapper constructor(
        private val mapItineraryToAnalyticsMessage: ItineraryMapper
) : Function1<ResultMetadata.FlightMetadata, SandboxWasabi.CompareCommon.FlightMetadata> {

    override fun invoke(from: ResultMetadata.FlightMetadata): SandboxWasabi.CompareCommon.FlightMetadata = SandboxWasabi.CompareCommon.FlightMetadata.newBuilder().apply {
        position = from.position
        // The itinerary mapper takes the itinerary and the search params together, so both are
        // wrapped in one ItineraryData before the call.
        itinerary = mapItineraryToAnalyticsMessage(ItineraryData(from.itinerary, from.searchParams))
    }.build()
}
