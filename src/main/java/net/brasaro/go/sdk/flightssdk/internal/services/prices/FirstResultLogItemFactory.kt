/*
 * Builds a first-result log item from the elapsed time since session start, for example a clock of
 * 1500 minus a start of 1000 gives 500 ms. It adds the bytes so far, the itinerary count and a
 * cache flag that is true if either source reports cache.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.prices

import net.brasaro.shell.util.datetime.CurrentTime

class FirstResultLogItemFactory(private val currentTime: CurrentTime) {
    fun createFirstResultItem(intermediateSession: SessionLogData, itineraryCount: Int, isFromMemoryCache: Boolean): FirstResultConductorLogItem {
        val msSinceStart = currentTime.elapsedRealtimeMillis() - intermediateSession.getSessionStartTime()
        return FirstResultConductorLogItem(msSinceStart, intermediateSession.sessionType, intermediateSession.sumOfBytes(), itineraryCount, isFromMemoryCache || intermediateSession.isFromCache())
    }
}
