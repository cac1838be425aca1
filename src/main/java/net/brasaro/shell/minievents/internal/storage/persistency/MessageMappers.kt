/*
 * Converts a protobuf BatchMessage to and from its Room rows by serialising and parsing bytes.
 */
package net.brasaro.shell.minievents.internal.storage.persistency

import net.brasaro.schemas.Slipstream.BatchMessage

/**
 * parseFrom throws if the stored bytes are not a valid message.
 */
internal fun BatchMessageEntity.toBatchMessage() = BatchMessage.parseFrom(bytes)

internal fun BatchMessage.toDeletableEntity() =
    DeletableBatchMessageEntity(
        bytes = toByteArray()
    )

/**
 * id is left at 0 so Room assigns a new key on insert.
 */
internal fun BatchMessage.toBatchMessageEntity() =
    BatchMessageEntity(
        bytes = toByteArray()
    )
