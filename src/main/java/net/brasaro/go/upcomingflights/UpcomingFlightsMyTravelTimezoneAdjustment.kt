/*
 * Shifts a Date by the difference between two time zones' offsets, each including daylight saving
 * if that zone is in DST at that instant.
 */
package net.brasaro.go.upcomingflights

import java.util.Date
import java.util.TimeZone

class UpcomingFlightsMyTravelTimezoneAdjustment {
    fun adjustWithLocalTimezone(date: Date, fromTimezone: TimeZone, toTimezone: TimeZone): Date {
        val utcDstOffSet = if (fromTimezone.inDaylightTime(date)) fromTimezone.dstSavings else 0 //milliseconds
        val utcInitialOffSet = fromTimezone.rawOffset //milliseconds
        val utcOffSet =  utcInitialOffSet + utcDstOffSet
        val localDstOffSet = if (toTimezone.inDaylightTime(date)) toTimezone.dstSavings else 0 //milliseconds
        val localInitialOffSet = toTimezone.rawOffset //milliseconds
        val localOffSet =  localInitialOffSet + localDstOffSet
        // Example: going from a zone at +0 to one with raw offset +1h that is in DST (+1h) gives
        // an adjustment of 7,200,000 ms.
        val adjustment = localOffSet - utcOffSet
        return Date(date.time + adjustment)
    }
}
