/*
 * Builds the ResultTap part of an action message. ResultTypeMapper always sets the result type.
 * The event's type then decides which of three metadata mappers, if any, fills a flight, hotel or
 * message field.
 */
package net.brasaro.hokkaido.analytics.action

import net.brasaro.hokkaido.analytics.mapping.FlightMetadataMapper
import net.brasaro.hokkaido.analytics.mapping.HotelMetadataMapper
import net.brasaro.hokkaido.analytics.mapping.MessageMetadataMapper
import net.brasaro.hokkaido.analytics.mapping.ResultTypeMapper
import net.brasaro.hokkaido.contract.analytics.ClickedItemType
import net.brasaro.hokkaido.contract.analytics.FlightAnalyticsMetadata
import net.brasaro.hokkaido.contract.analytics.HotelAnalyticsMetadata
import net.brasaro.hokkaido.contract.analytics.MessageAnalyticsMetadata
import net.brasaro.hokkaido.contract.analytics.ResultTapEvent
import net.brasaro.schemas.Hokkaido

class ResultTapMapper(
    private val mapResultTypeToAnalyticsResultType: ResultTypeMapper,
    private val mapFlightMetadataToAnalyticsFlightMetadata: FlightMetadataMapper,
    private val mapHotelMetadataToAnalyticsHotelMetadata: HotelMetadataMapper,
    private val mapMessageMetadataToAnalyticsMessageMetadata: MessageMetadataMapper
) : (ResultTapEvent) -> Hokkaido.HokkaidoAction.ResultTap {

    override fun invoke(from: ResultTapEvent): Hokkaido.HokkaidoAction.ResultTap {
        val builder = Hokkaido.HokkaidoAction.ResultTap.newBuilder()
            .setType(mapResultTypeToAnalyticsResultType(from.type))

        // The metadata is cast to the subtype that matches the type. A FLIGHT event must therefore
        // carry FlightAnalyticsMetadata, a HOTEL event HotelAnalyticsMetadata and a MESSAGE event
        // MessageAnalyticsMetadata, and a mismatched or null metadata makes the cast throw.
        when (from.type) {
            ClickedItemType.FLIGHT -> builder.setFlight(mapFlightMetadataToAnalyticsFlightMetadata(from.metadata as FlightAnalyticsMetadata))
            ClickedItemType.HOTEL -> builder.setHotel(mapHotelMetadataToAnalyticsHotelMetadata(from.metadata as HotelAnalyticsMetadata))
            ClickedItemType.MESSAGE -> builder.setMessage(mapMessageMetadataToAnalyticsMessageMetadata(from.metadata as MessageAnalyticsMetadata))
            else -> {} // no op
        }

        // Any other ClickedItemType reaches this point with only the type set and no metadata
        // field.
        return builder.build()
    }
}
