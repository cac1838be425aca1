/*
 * Fills a mini event's header in place with a new guid, client timestamp and sequence number, each
 * drawn from its generator on every call, and returns that same event.
 */
package net.brasaro.shell.minievents.internal

import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.schemas.Commons

internal class HeaderStamper(
    private val guidGenerator: () -> String,
    private val sequenceNumberGenerator: () -> Long,
    private val timestampGenerator: () -> Commons.DateTime,
) {
    fun stamp(miniEvent: MiniEvent): MiniEvent = miniEvent.header.run {
        guid = guidGenerator()
        clientTimestamp = timestampGenerator()
        sequenceNumber = sequenceNumberGenerator()
        miniEvent
    }
}
