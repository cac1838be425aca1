/*
 * Extension helpers for analytics events: enum sets become sets of their names, and local
 * date-times become epoch milliseconds.
 */
package net.brasaro.carhire.analytics2

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

private fun collectEnumNames(set: Set<Enum<*>>): Set<String> {
    return set.map { it.name }.toSet()
}

fun Set<Enum<*>>.toEnumNames(): Set<String> {
    return collectEnumNames(this)
}

/**
 * Treats the local time as UTC, so 10:00 is sent as 10:00Z whatever the device zone is.
 */
private fun LocalDateTime.toEpochMillisUtc(): Long {
    return this.toInstant(ZoneOffset.UTC).toEpochMilli()
}

fun LocalDateTime.toEpochMillis(): Long {
    return toEpochMillisUtc()
}
