/*
 * Converts a LocalDateTime to an analytics DateTime by reading the wall time as UTC, so
 * 1970-01-01T00:01 gives 60000 ms and an offset of 0 minutes.
 */
package net.brasaro.hokkaido.analytics.datetime

import net.brasaro.schemas.Commons
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class DateTimeMapper : (LocalDateTime) -> Commons.DateTime {
    override fun invoke(from: LocalDateTime): Commons.DateTime {
        return Commons.DateTime.newBuilder()
            .setUnixTimeMillis(from.atZone(ZoneOffset.UTC).toInstant().toEpochMilli())
            .setTimezoneOffsetMins(0)
            .build()
    }
}
