package net.brasaro.go.sdk.flightssdk.internal.services.prices

import net.brasaro.shell.util.datetime.CurrentTime

class FirstResultLogItemFactory(private val currentTime: CurrentTime) {
    fun createFirstResultItem(intermediateSession: IntermediateSession, itineraryCount: Int, isFromMemoryCache: Boolean): FirstResultItem {
        // Uses the same clock method as the session start. For example, a start of 1000 and a
        // current time of 1450 give 450 ms.
        val msSinceStart = currentTime.elapsedRealtimeMillis() - intermediateSession.getStartTime()
        // Counted as cached if either the memory cache or the session says so.
        return FirstResultItem(msSinceStart, intermediateSession.getSessionType(), intermediateSession.getPollCount(), itineraryCount, isFromMemoryCache || intermediateSession.isFromCache())
    }
}
