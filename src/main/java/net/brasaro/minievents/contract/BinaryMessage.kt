/*
 * Wraps raw encoded bytes and their schema name as a MiniEvent, with size equal to the byte count.
 */
package net.brasaro.minievents.contract

import net.brasaro.schemas.Commons

class BinaryMessage(
    override val header: Commons.MiniHeader.Builder,
    val message: ByteArray,
    val schema: String
) : MiniEvent() {
    override val size: Int = message.size

    /**
     * Arrays compare by reference by default, so contentEquals and contentHashCode make two
     * messages with equal bytes equal and give them the same hash.
     */
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other is BinaryMessage ->
                header == other.header &&
                    message.contentEquals(other.message) &&
                    schema == other.schema
            else -> false
        }

    override fun hashCode(): Int = 31 * (31 * header.hashCode() + message.contentHashCode()) + schema.hashCode()

    override fun toString(): String = "BinaryMessage(header=$header, message=${message.contentToString()}, schema=$schema)"
}
