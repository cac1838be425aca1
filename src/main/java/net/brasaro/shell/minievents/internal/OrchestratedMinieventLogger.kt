/*
 * Wraps each message in a mini event with a fresh header builder, submits it to the processing
 * orchestrator, reports it through onEvent, and returns the header's guid. Raw bytes and protobuf
 * messages follow the same path.
 */
package net.brasaro.shell.minievents.internal

import com.google.protobuf.Message
import net.brasaro.minievents.contract.BinaryMessage
import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.MinieventLogger
import net.brasaro.minievents.contract.ProtobufMiniEvent
import net.brasaro.schemas.Commons

internal class OrchestratedMinieventLogger(
    private val processingOrchestrator: ProcessingOrchestrator,
    val sendingOrchestrator: SendingOrchestrator,
    private val onEvent: (messageBody: String, schema: String, header: Commons.MiniHeader.Builder) -> Unit,
) : MinieventLogger {

    private fun emitEvent(messageBody: String, schema: String, miniEvent: MiniEvent) = onEvent(messageBody, schema, miniEvent.header)

    override fun encode(message: ByteArray, schema: String): String {
        val miniEvent = BinaryMessage(Commons.MiniHeader.newBuilder(), message, schema)
        processingOrchestrator.submit(miniEvent)
        // The bytes are rendered as a list such as [1, 2, 3], not decoded as text.
        emitEvent(message.contentToString(), schema, miniEvent)
        return miniEvent.header.guid
    }

    override fun log(message: Message): String {
        val miniEvent = ProtobufMiniEvent(Commons.MiniHeader.newBuilder(), message)
        processingOrchestrator.submit(miniEvent)
        // The schema comes from the message's descriptor full name.
        emitEvent(message.toString(), message.descriptorForType.fullName, miniEvent)
        return miniEvent.header.guid
    }
}
