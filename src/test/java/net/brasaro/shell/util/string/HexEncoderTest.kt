package net.brasaro.shell.util.string

import net.brasaro.shell.util.NullableLazyInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class HexEncoderTest {

    @Test
    fun `bytes are written as two lower-case digits each`() {
        assertEquals("000fa0ff", HexEncoder.encode(byteArrayOf(0x00, 0x0f, 0xa0.toByte(), 0xff.toByte())))
        assertEquals("", HexEncoder.encode(ByteArray(0)))
    }

    @Test
    fun `a lazy builder is created on first use only`() {
        var created = 0
        val lazy = object : NullableLazyInitializer<StringBuilder>() {
            override fun initialize(): StringBuilder {
                created++
                return StringBuilder()
            }
        }
        assertNull(lazy.getFinal())
        val first = lazy.get().append("a")
        assertSame(first, lazy.get())
        assertSame(first, lazy.getFinal())
        assertEquals(1, created)
    }
}
