/*
 * Builds the ResultTap analytics message from a ResultTapEvent. Four injected mappers each fill
 * one part: the tab type, the item type taken from the metadata kind, and the message or flight
 * metadata. The builder is filled inside apply and then built once.
 */
package net.brasaro.hokkaido.analytics.compare.mapper

import net.brasaro.hokkaido.analytics.compare.mapping.FlightMetadataMapper
import net.brasaro.hokkaido.analytics.compare.mapping.MessageMetadataMapper
import net.brasaro.hokkaido.analytics.compare.mapping.ResultTabTypeMapper
import net.brasaro.hokkaido.analytics.compare.mapping.ResultTypeMapper
import net.brasaro.hokkaido.analytics.core.state.ResultMetadata
import net.brasaro.hokkaido.analytics.core.state.ResultTapEvent
import net.brasaro.schemas.SandboxWasabi.CompareAction.ResultTap

class ResultTapMapper(
    private val mapResultTabType: ResultTabTypeMapper,
    private val mapResultType: ResultTypeMapper,
    private val mapMessageMetadata: MessageMetadataMapper,
    private val mapFlightMetadata: FlightMetadataMapper
) : (ResultTapEvent) -> ResultTap {

    override fun invoke(from: ResultTapEvent): ResultTap {
        return ResultTap.newBuilder().apply {
            type = mapResultTabType(from.resultTabType)
            // The item type comes from metadata.kind, not from the metadata's class. The when
            // below separately chooses which detail field to fill.
            itemType = mapResultType(from.metadata.kind)
            // Only the branch matching the metadata's runtime type runs, so this code sets either
            // messageMetadata or flightMetadata, never both.
            when (from.metadata) {
                is ResultMetadata.MessageMetadata -> {
                    messageMetadata = mapMessageMetadata(from.metadata)
                }
                is ResultMetadata.FlightMetadata -> {
                    flightMetadata = mapFlightMetadata(from.metadata)
                }
            }
        }.build()
    }

}
