package net.brasaro.trips.savedflights.analytics

import net.brasaro.schemas.Commons
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

object ProtoDateTimeMapper {

    /**
     * Callers in this package pass start-of-day values, and the zero offset carries no local zone.
     */
    fun toProto(date: LocalDateTime): Commons.DateTime {
        // Epoch milliseconds of the date-time; the offset is always reported as zero
        return Commons.DateTime.newBuilder()
            .setUnixTimeMillis(date.atZone(ZoneOffset.UTC).toInstant().toEpochMilli())
            .setTimezoneOffsetMins(0)
            .build()
    }
}
