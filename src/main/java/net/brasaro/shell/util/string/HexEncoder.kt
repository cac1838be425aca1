package net.brasaro.shell.util.string

/**
 * Writes bytes as base 16 text, two lower-case digits a byte: {0x0f, 0xa0} gives "0fa0".
 */
object HexEncoder {
    private val digits = "0123456789abcdef".toCharArray()

    @JvmStatic
    fun encode(bytes: ByteArray): String {
        val out = CharArray(bytes.size * 2)
        bytes.forEachIndexed { i, byte ->
            val value = byte.toInt() and 0xff
            out[2 * i] = digits[value ushr 4]
            out[2 * i + 1] = digits[value and 0x0f]
        }
        return String(out)
    }
}
