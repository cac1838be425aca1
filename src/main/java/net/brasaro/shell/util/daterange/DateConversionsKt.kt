/*
 * Converts between java.util.Date instants and ThreeTen date types through epoch milliseconds and
 * a ZoneId that defaults to UTC. Reading a Date takes its instant in the zone, and building a Date
 * fixes a local value in the zone and takes its instant. The top-level functions call the UTC
 * overloads.
 */
@file:JvmName("DateConversionsKt")

package net.brasaro.shell.util.daterange

import android.annotation.SuppressLint
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Year
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId
import java.util.Date

@SuppressLint("NoDateUsage")
object DateConversions {

	@JvmStatic
	@JvmOverloads
	fun toLocalDate(
		date: Date,
		zoneId: ZoneId = ZoneId.of("UTC")
	): LocalDate {
		// Epoch millis 0 gives 1970-01-01 in UTC but 1969-12-31 in a zone behind UTC, so the zone
		// decides the day.
		return Instant.ofEpochMilli(date.time).atZone(zoneId).toLocalDate()
	}

	@JvmStatic
	@JvmOverloads
	fun toLocalDateTime(
		date: Date,
		zoneId: ZoneId = ZoneId.of("UTC")
	): LocalDateTime {
		return Instant.ofEpochMilli(date.time).atZone(zoneId).toLocalDateTime()
	}

	@JvmStatic
	@JvmOverloads
	fun toDate(
		localDateTime: LocalDateTime,
		zoneId: ZoneId = ZoneId.of("UTC")
	): Date {
		// atZone resolves a local time that falls in a daylight-saving gap or overlap, so the
		// result may not show the same wall-clock time in that zone.
		return Date(localDateTime.atZone(zoneId).toInstant().toEpochMilli())
	}

	@JvmStatic
	@JvmOverloads
	fun toDate(
		localDate: LocalDate,
		zoneId: ZoneId = ZoneId.of("UTC")
	): Date {
		return Date(localDate.atStartOfDay(zoneId).toInstant().toEpochMilli())
	}

	@JvmStatic
	@JvmOverloads
	fun toDate(
		yearMonth: YearMonth,
		zoneId: ZoneId = ZoneId.of("UTC")
	): Date {
		// Only the first day of the month is used, at the earliest valid time of that day in the
		// zone.
		return Date(yearMonth.atDay(1).atStartOfDay(zoneId).toInstant().toEpochMilli())
	}

	@JvmStatic
	@JvmOverloads
	fun toDate(
		year: Year,
		zoneId: ZoneId = ZoneId.of("UTC")
	): Date {
		return Date(year.atDay(1).atStartOfDay(zoneId).toInstant().toEpochMilli())
	}
}

/**
 * The calendar day of this instant in UTC.
 */
fun Date.toLocalDate(): LocalDate = DateConversions.toLocalDate(this)

fun Date.toLocalDateTime(): LocalDateTime = DateConversions.toLocalDateTime(this)

fun Date.asLocalDate(): LocalDate = DateConversions.toLocalDate(this)

fun Date.asLocalDateTime(): LocalDateTime = DateConversions.toLocalDateTime(this)

fun toLocalDateUtc(date: Date): LocalDate = DateConversions.toLocalDate(date)

/**
 * Midnight UTC at the start of this day.
 */
fun LocalDate.localDateToDate(): Date = DateConversions.toDate(this)

fun localDateToDateUtc(localDate: LocalDate): Date = DateConversions.toDate(localDate)

fun localDateTimeToDateUtc(localDateTime: LocalDateTime): Date = DateConversions.toDate(localDateTime)

/**
 * Reads the date-time as UTC.
 */
fun toUtcDate(localDateTime: LocalDateTime): Date = DateConversions.toDate(localDateTime)
