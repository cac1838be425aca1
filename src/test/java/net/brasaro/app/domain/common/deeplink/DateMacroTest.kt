/*
 * Checks the two deeplink date macros against a fixed clock: the test's GoCalendar always reports
 * the same moment, so each expected string is a constant.
 */
package net.brasaro.app.domain.common.deeplink

import java.util.Calendar
import java.util.Date
import net.brasaro.app.domain.common.deeplink.usecase.macro.TodayMacro
import net.brasaro.app.domain.common.deeplink.usecase.macro.TodayPlus8DaysMacro
import net.brasaro.shell.util.datetime.GoCalendar
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Deeplink date macros stand for today's local date moved by their day offset, as eight digits.
 */
class DateMacroTest {

    private val calendar = object : GoCalendar {
        // Each call builds a new Calendar set to 23:30 on 28 December 2026, so a macro that shifts
        // the calendar it gets cannot affect the next reading. The late hour and the year end make
        // the eight-day shift cross into January 2027.
        private fun now() = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 28, 23, 30, 0) }
        override fun getDate(): Date = now().time
        override fun getCalendar(): Calendar = now()
    }

    @Test
    fun dateMacrosGiveTheShiftedLocalDay() {
        assertEquals("20261228", TodayMacro(calendar).generate().toBlocking().value())
        // 28 December plus 8 days is 3 days to the 31st and then 5 more, which gives 5 January
        // 2027, written as year, month and day: 20270105.
        assertEquals("20270105", TodayPlus8DaysMacro(calendar).generate().toBlocking().value())
        assertEquals("yearmonthdaydate", TodayPlus8DaysMacro(calendar).type)
    }
}
