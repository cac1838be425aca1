/*
 * Signals a CBOR decoding mismatch, reporting the unexpected byte as hex.
 */
package kotlinx.serialization.cbor

import kotlinx.serialization.SerializationException

class CBORDecodingException constructor(expected: String, foundByte: Int) : SerializationException(message = "Expected $expected, but found ${Integer.toHexString(foundByte)}")
