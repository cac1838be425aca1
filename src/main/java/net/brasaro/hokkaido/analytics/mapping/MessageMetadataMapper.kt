/*
 * Turns a message result's analytics metadata into the schema's MessageMetadata by copying its
 * position and purpose onto a fresh builder.
 */
package net.brasaro.hokkaido.analytics.mapping

import net.brasaro.hokkaido.contract.analytics.MessageAnalyticsMetadata
import net.brasaro.schemas.Hokkaido

class MessageMetadataMapper : (MessageAnalyticsMetadata) -> Hokkaido.HokkaidoCommon.MessageMetadata {

    /**
     * Each call builds a new message and only reads from the input.
     */
    override fun invoke(from: MessageAnalyticsMetadata): Hokkaido.HokkaidoCommon.MessageMetadata =
            with(Hokkaido.HokkaidoCommon.MessageMetadata.newBuilder()) {
                position = from.position
                purpose = from.purpose
                build()
            }

}
