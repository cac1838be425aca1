/*
 * Hashes the string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters.
 */
package net.brasaro.flights.networking

import java.security.MessageDigest

class Md5Generator {

    fun generateHash(input: String): String {
        val md5 = MessageDigest.getInstance("MD5")
        return md5.digest(input.toByteArray())
            .joinToString(separator = "", transform = ::formatByte)
    }

    private fun formatByte(byte: Byte): CharSequence {
        return "%02x".format(byte)
    }
}
