package net.brasaro.shell.util.string

import android.util.Base64

/**
 * Util class for encoding and decoding data to Base64.
 */
object Base64Codec {

    /**
     * Decode a base 64 string to a byte array.
     *
     * @param value the value to decode
     * @return the decoded byte array
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun decodeBase64(value: String): ByteArray {
        // DEFAULT accepts line breaks in the input. Malformed input such as bad padding makes
        // Base64.decode throw IllegalArgumentException.
        return Base64.decode(value, Base64.DEFAULT)
    }

    /**
     * Decode a base 64 string to a UTF-8 String.
     *
     * @param value the value to decode
     * @return the decoded String
     */
    @Suppress("unused")
    fun decodeBase64ToString(value: String): String {
        // Kotlin's String(ByteArray) decodes as UTF-8, matching the encoding used by
        // encodeToBase64.
        return String(decodeBase64(value))
    }

    /**
     * Encode a string to a base 64 encoded string.
     *
     * @param value the value to encode
     * @return the base 64 encoded string
     */
    fun encodeToBase64(value: String): String {
        // Kotlin's toByteArray() encodes as UTF-8 by default.
        val stringBytes = value.toByteArray()
        return encodeBytesToBase64(stringBytes)
    }

    /**
     * Encode a byte array to a base 64 encoded string.
     *
     * @param value the byte array to encode
     * @return the encoded String
     */
    fun encodeBytesToBase64(value: ByteArray): String {
        // DEFAULT output includes padding and wraps lines at 76 characters with a trailing
        // newline. Callers needing a single line must strip it or use other flags.
        return Base64.encodeToString(value, Base64.DEFAULT)
    }
}
