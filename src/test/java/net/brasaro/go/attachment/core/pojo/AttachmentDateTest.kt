package net.brasaro.go.attachment.core.pojo

import net.brasaro.go.attachment.core.enums.AttachmentDateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.util.Date

/**
 * Attachment dates (hotel and car hire calendars) print and compare at their type's granularity, in UTC.
 */
class AttachmentDateTest {

    private val march5 = Date(1709647200000L) // 2024-03-05T14:00:00Z
    private val march20 = Date(1710943200000L) // 2024-03-20T14:00:00Z

    @Test
    fun `dates print at their type's granularity`() {
        assertEquals("2024-03-05", AttachmentDate(march5, AttachmentDateType.DAY).toString())
        assertEquals("2024-03", AttachmentDate(march5, AttachmentDateType.MONTH).toString())
        assertEquals("anytime", AttachmentDate(march5, AttachmentDateType.ANYTIME).toString())
    }

    @Test
    fun `two days of one month are equal as months but not as days`() {
        assertEquals(AttachmentDate(march5, AttachmentDateType.MONTH), AttachmentDate(march20, AttachmentDateType.MONTH))
        assertNotEquals(AttachmentDate(march5, AttachmentDateType.DAY), AttachmentDate(march20, AttachmentDateType.DAY))
    }

    @Test(expected = IllegalArgumentException::class)
    fun `an unknown type cannot be printed`() {
        AttachmentDate(march5, AttachmentDateType.UNKNOWN).toString()
    }
}
