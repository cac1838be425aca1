/*
 * Serializes a Date as a single long of epoch milliseconds, so NIDAuthState's expiration date
 * round-trips through kotlinx.serialization as a number.
 */
package net.brasaro.identity.nid.entity

import android.annotation.SuppressLint
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@SuppressLint("NoDateUsage")
object DateSerializer : KSerializer<Date> {
    /**
     * Declared as a primitive LONG so formats write a bare number instead of a structure.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NIDAuthStateDateSerializer", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeLong(value.time)
    }

    override fun deserialize(decoder: Decoder): Date = Date(decoder.decodeLong())
}
