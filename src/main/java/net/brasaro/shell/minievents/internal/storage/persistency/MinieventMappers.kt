/*
 * Converts minievents to and from storage entities: toRecord keeps only header and message bytes,
 * toEntity adds a schema name, and toMiniEvent rebuilds any entity as a BinaryMessage.
 */
package net.brasaro.shell.minievents.internal.storage.persistency

import net.brasaro.minievents.contract.BinaryMessage
import net.brasaro.minievents.contract.MiniEvent
import net.brasaro.minievents.contract.ProtobufMiniEvent
import net.brasaro.schemas.Commons

/**
 * Unlike toEntity, this sets no schema field.
 */
internal fun MiniEvent.toRecord(): DeletableMinieventEntity =
    when (this) {
        is BinaryMessage -> {
            DeletableMinieventEntity(
                header = header.build().toByteArray(),
                message = message
            )
        }
        is ProtobufMiniEvent -> {
            DeletableMinieventEntity(
                header = header.build().toByteArray(),
                message = message.toByteArray()
            )
        }
    }

internal fun MiniEvent.toEntity(): MinieventEntity {
    return when (this) {
        is BinaryMessage -> {
            MinieventEntity(
                header = header.build().toByteArray(),
                message = message,
                schema = schema
            )
        }
        is ProtobufMiniEvent -> {
            // The schema is the protobuf descriptor's full type name rather than a stored field.
            MinieventEntity(
                header = header.build().toByteArray(),
                message = message.toByteArray(),
                schema = message.descriptorForType.fullName
            )
        }
    }
}

internal fun MinieventEntity.toMiniEvent(): MiniEvent {
    // Protobuf events come back as BinaryMessage holding raw bytes, with the header parsed again
    // into a builder.
    return BinaryMessage(
        header = Commons.MiniHeader.parseFrom(header).toBuilder(),
        message = message,
        schema = schema
    )
}
