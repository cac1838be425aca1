/*
 * Copies a message result's position and purpose unchanged into a freshly built analytics message
 * metadata object.
 */
package net.brasaro.hokkaido.analytics.compare.mapping

import net.brasaro.hokkaido.analytics.core.state.ResultMetadata
import net.brasaro.schemas.SandboxWasabi

class MessageMetadataMapper : Function1<ResultMetadata.MessageMetadata, SandboxWasabi.CompareCommon.MessageMetadata> {

    override fun invoke(from: ResultMetadata.MessageMetadata): SandboxWasabi.CompareCommon.MessageMetadata = SandboxWasabi.CompareCommon.MessageMetadata.newBuilder().apply {
        position = from.position
        purpose = from.purpose
    }.build()
}
