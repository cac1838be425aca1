package kotlinx.serialization.cbor

import kotlinx.serialization.SerializationException
import kotlinx.serialization.internal.InternalHexConverter

/**
 * The message names the expected item and the byte actually read.
 */
class CBORDecodingException constructor(expected: String, foundByte: Int) : SerializationException(message = "Expected $expected, but found ${InternalHexConverter.toHexString(foundByte)}")
