package net.brasaro.shell.util.datetime

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import net.brasaro.shell.util.daterange.localDateToDateUtc
import net.brasaro.shell.util.daterange.toLocalDate
import net.brasaro.shell.util.daterange.toUtcDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class DateTruncatorTest {

    private fun utc(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0): Date =
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            clear()
            set(year, month - 1, day, hour, minute)
        }.time

    @Test
    fun `a date is cut to midnight UTC of its day`() {
        assertEquals(utc(2020, 5, 4), DateTruncator.truncate(utc(2020, 5, 4, 17, 30)))
    }

    @Test
    fun `a calendar is cut to the first of its month`() {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = utc(2020, 5, 4, 17, 30) }
        assertEquals(utc(2020, 5, 1), DateTruncator.truncateToMonth(calendar).time)
    }

    @Test
    fun `days are counted and compared by calendar day`() {
        assertEquals(1, DateTimeUtil.daysBetween(utc(2020, 5, 4, 23, 0), utc(2020, 5, 5, 1, 0)))
        assertEquals(-2, DateTimeUtil.daysBetween(utc(2020, 5, 6), utc(2020, 5, 4, 12, 0)))
        assertEquals(0, DateTimeUtil.compareDates(utc(2020, 5, 4, 1, 0), utc(2020, 5, 4, 23, 0)))
        assertTrue(DateTimeUtil.compareDates(utc(2020, 5, 3, 23, 0), utc(2020, 5, 4, 1, 0)) < 0)
        assertTrue(DateTimeUtil.compareDates(null, utc(2020, 5, 4)) < 0)
    }

    @Test
    fun `conversions between Date and threeten types are in UTC`() {
        assertEquals(LocalDate.of(2020, 5, 4), utc(2020, 5, 4, 23, 59).toLocalDate())
        assertEquals(utc(2020, 5, 4), localDateToDateUtc(LocalDate.of(2020, 5, 4)))
        assertEquals(utc(2020, 5, 4, 17, 30), toUtcDate(LocalDateTime.of(2020, 5, 4, 17, 30)))
    }
}
