package net.brasaro.go.sdk.flightssdk.internal.util

import java.util.TimeZone

/**
 * Turns the time zone ids the flights services send into time zones. UtcTimeZoneTranslator is
 * the implementation the factories hand out.
 */
internal interface TimeZoneTranslator {

    /**
     * Null falls back to UTC. Unrecognised ids give GMT.
     */
    fun toTimeZone(olsonTimeZoneId: String?): TimeZone = TimeZone.getTimeZone(olsonTimeZoneId ?: "UTC")

    fun translateFromWindowsFormatToStandardTimeZone(windowsFormatTimeZoneID: String?): TimeZone
}
