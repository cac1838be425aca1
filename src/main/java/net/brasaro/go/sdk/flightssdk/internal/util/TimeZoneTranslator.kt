package net.brasaro.go.sdk.flightssdk.internal.util

import java.util.TimeZone

internal object TimeZoneTranslator {

    /**
     * Null falls back to UTC. Unrecognised ids give GMT.
     */
    fun toTimeZone(olsonTimeZoneId: String?): TimeZone = TimeZone.getTimeZone(olsonTimeZoneId ?: "UTC")
}
