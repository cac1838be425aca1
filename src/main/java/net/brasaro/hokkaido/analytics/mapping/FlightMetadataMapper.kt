/*
 * Builds the schema's FlightMetadata for a flight result by copying the position and converting
 * the itinerary with the injected ItineraryMapper.
 */
package net.brasaro.hokkaido.analytics.mapping

import net.brasaro.hokkaido.contract.analytics.FlightAnalyticsMetadata
import net.brasaro.hokkaido.analytics.mapping.itinerary.ItineraryData
import net.brasaro.hokkaido.analytics.mapping.itinerary.ItineraryMapper
import net.brasaro.schemas.Hokkaido

class FlightMetadataMapper(private val mapItineraryToAnalyticsMessage: ItineraryMapper) : (FlightAnalyticsMetadata) -> Hokkaido.HokkaidoCommon.FlightMetadata {

    override fun invoke(from: FlightAnalyticsMetadata): Hokkaido.HokkaidoCommon.FlightMetadata =
            with(Hokkaido.HokkaidoCommon.FlightMetadata.newBuilder()) {
                position = from.position
                // The itinerary is passed to the mapper together with the search params, bundled
                // in an ItineraryData, so the mapper receives both.
                itinerary = mapItineraryToAnalyticsMessage(ItineraryData(from.itinerary, from.searchParams))
                build()
            }

}
