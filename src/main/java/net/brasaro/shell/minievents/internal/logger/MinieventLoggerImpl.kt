/*
 * Wraps either raw bytes with a schema name or a protobuf message in a minievent with a fresh
 * header builder. It stamps the header, publishes the event to the bus, and returns the header
 * guid as read after stamping.
 */
package net.brasaro.shell.minievents.internal.logger

import com.google.protobuf.Message

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.brasaro.minievents.contract.BinaryMessage
import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.MiniEventBus
import net.brasaro.minievents.contract.MinieventLogger
import net.brasaro.minievents.contract.ProtobufMiniEvent
import net.brasaro.schemas.Commons
import net.brasaro.shell.minievents.internal.HeaderStamper

internal class MinieventLoggerImpl(
    private val minieventPreProcessor: HeaderStamper,
    private val preInitialisationCache: MiniEventBus,
    private val coroutineScope: CoroutineScope
) : MinieventLogger {

    override fun encode(message: ByteArray, schema: String): String {
        return BinaryMessage(Commons.MiniHeader.newBuilder(), message, schema).apply {
            // Stamping comes before storing, so the published event already carries the stamped
            // header.
            minieventPreProcessor.stamp(this)
            storeMinievent(this)
        }.header.guid
    }

    override fun log(message: Message): String {
        return ProtobufMiniEvent(Commons.MiniHeader.newBuilder(), message).apply {
            minieventPreProcessor.stamp(this)
            storeMinievent(this)
        }.header.guid
    }

    private fun storeMinievent(minievent: MiniEvent) {
        // Publishing runs in a launched coroutine, so callers get the guid without waiting for it.
        coroutineScope.launch { preInitialisationCache.publish(minievent) }
    }
}
