/*
 * Builds a function that takes a DateTime snapshot: UTC epoch milliseconds, the zone's standard
 * offset in minutes, and the daylight-saving shift in minutes when it applies. The zone and the
 * instant are read again on each call.
 */
package net.brasaro.shell.minievents.internal.time

import java.util.TimeZone

import net.brasaro.schemas.Commons

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

fun dateTimeProvider(
    timeZoneProvider: () -> TimeZone = { TimeZone.getDefault() },
    instantProvider: () -> Instant = { Instant.now() }
): () -> Commons.DateTime = {
    var daylightSavingOffsetMinutes = 0
    val timeZone = timeZoneProvider()

    val instant = instantProvider().also {
        if (timeZone.isDaylightSavingAt(it)) {
            // For a zone whose dstSavings is 3600000 ms this gives 60; outside daylight saving the
            // value stays 0.
            daylightSavingOffsetMinutes = timeZone.dstSavings.toMinutes()
        }
    }

    Commons.DateTime.newBuilder()
        .setUnixTimeMillis(instant.epochMillisUtc())
        .setTimezoneOffsetMins(timeZone.rawOffset.toMinutes())
        .setDaylightSavingsOffsetMins(daylightSavingOffsetMinutes)
        .build()
}

/**
 * Converts the zone and asks its threetenbp rules whether the instant falls in daylight saving.
 */
private fun TimeZone.isDaylightSavingAt(instant: Instant): Boolean =
    DateTimeUtils.toZoneId(this).rules.isDaylightSavings(instant)

// Converts a millisecond amount to whole minutes
private fun Int.toMinutes() = (this / 60000).toInt()

// Millisecond precision: the UTC epoch time in milliseconds
private fun Instant.epochMillisUtc() = atZone(ZoneId.of("UTC")).toInstant().toEpochMilli()
