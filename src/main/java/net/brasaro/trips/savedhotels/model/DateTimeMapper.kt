/*
 * Converts a calendar date into a DateTime message holding midnight UTC of that day in epoch
 * milliseconds with a zero offset; the day after the epoch gives 86400000.
 */
package net.brasaro.trips.savedhotels.model

import net.brasaro.schemas.Commons
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

object DateTimeMapper {


    fun toDateTime(date: LocalDate): Commons.DateTime {
        return Commons.DateTime.newBuilder()
                .setUnixTimeMillis(date
                        .atStartOfDay()
                        .atZone(ZoneOffset.UTC).toInstant().toEpochMilli())
                .setTimezoneOffsetMins(0)
                .build()
    }
}
