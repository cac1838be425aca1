/*
 * JvmName fixes the Java class of the top-level extension functions as DateConverterKt. Every
 * function hands its work to DateConversions. convert and toLocalDate/toDate are two names for the
 * same calls, and the extensions give Kotlin callers the same conversions on the value itself.
 */
@file:JvmName("DateConverterKt")

package net.brasaro.shell.util.date

import java.util.Date
import net.brasaro.shell.util.daterange.DateConversions
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Year
import org.threeten.bp.YearMonth

/**
 * Converts between [Date] and the threeten types, in UTC, through [DateConversions].
 */
object DateConverter {

    /**
     * JvmStatic lets Java code call these on DateConverter directly, without going through
     * INSTANCE.
     */
    @JvmStatic
    fun convert(date: Date): LocalDate = DateConversions.toLocalDate(date)

    @JvmStatic
    fun convert(localDate: LocalDate): Date = DateConversions.toDate(localDate)

    @JvmStatic
    fun toLocalDate(date: Date): LocalDate = DateConversions.toLocalDate(date)

    @JvmStatic
    fun toDate(localDate: LocalDate): Date = DateConversions.toDate(localDate)

    @JvmStatic
    fun toDate(yearMonth: YearMonth): Date = DateConversions.toDate(yearMonth)

    @JvmStatic
    fun toDate(year: Year): Date = DateConversions.toDate(year)
}

/**
 * Midnight UTC at the start of this day.
 */
fun LocalDate.toDate(): Date = DateConversions.toDate(this)

fun LocalDateTime.toDate(): Date = DateConversions.toDate(this)
