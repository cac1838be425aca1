/*
 * Wraps a protobuf Message as a MiniEvent, with size taken from the message's serialized byte
 * count.
 */
package net.brasaro.minievents.contract

import com.google.protobuf.Message
import net.brasaro.schemas.Commons

class ProtobufMiniEvent(
    override val header: Commons.MiniHeader.Builder,
    val message: Message
) : MiniEvent() {
    /**
     * Computed once at construction, so size reflects the message as it was when passed in.
     */
    override val size: Int = message.serializedSize

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other is ProtobufMiniEvent ->
                header == other.header &&
                    message == other.message
            else -> false
        }

    override fun hashCode(): Int = 31 * header.hashCode() + message.hashCode()

    override fun toString(): String = "ProtobufMessage(header=$header, message=$message)"
}
