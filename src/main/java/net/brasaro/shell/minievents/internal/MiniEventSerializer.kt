/*
 * Turns a mini event into a batch record with a fixed event name, a schema name taken from the
 * event's type, and raw bytes made of the encoded header wrapper followed by the payload.
 */
@file:JvmName("MiniEventSerializer")

package net.brasaro.shell.minievents.internal

import com.google.protobuf.ByteString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import net.brasaro.minievents.contract.BinaryMessage
import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.ProtobufMiniEvent
import net.brasaro.schemas.Commons.BaseMiniEvent
import net.brasaro.schemas.Commons.MiniHeader
import net.brasaro.schemas.Slipstream.BatchMessage

internal suspend fun buildBatchMessage(
    miniEvent: MiniEvent,
    coroutineScope: CoroutineScope
): BatchMessage {
    // Encoding runs in the given scope's context, so it executes on that scope's dispatcher rather
    // than the caller's.
    return withContext(coroutineScope.coroutineContext) {
        BatchMessage.newBuilder()
            .setEvent("mini")
            .setSchema(descriptorFullName(miniEvent))
            .setRawMessage(ByteString.copyFrom((serializeWithHeader(miniEvent))))
            .build()
    }
}

private fun descriptorFullName(miniEvent: MiniEvent): String? {
    // The when has no else branch, so protobuf and binary events are the only kinds handled; a
    // binary event supplies its schema as given.
    return when (miniEvent) {
        is ProtobufMiniEvent -> miniEvent.message.descriptorForType.fullName
        is BinaryMessage -> miniEvent.schema
    }
}

private fun buildBaseEvent(headerBuilder: MiniHeader): BaseMiniEvent {
    // Populate basic mini-event with header
    return BaseMiniEvent.newBuilder()
        .setHeader(headerBuilder)
        .build()
}

private fun serializeWithHeader(miniEvent: MiniEvent): ByteArray {
    val headerBuilder: MiniHeader = miniEvent.header.build()

    // Populate basic mini-event with header
    val baseEvent: BaseMiniEvent = buildBaseEvent(headerBuilder)

    // serialise basic mini-event into byte array
    var serialised: ByteArray = baseEvent.toByteArray()

    // append payload
    val payload = when (miniEvent) {
        is ProtobufMiniEvent -> miniEvent.message.toByteArray()
        is BinaryMessage -> miniEvent.message
    }

    // Add fully serialized base message with added byte arrays
    serialised += payload

    // A 12-byte header wrapper and a 30-byte payload give 42 bytes, with no length prefix between
    // them.
    return serialised
}
