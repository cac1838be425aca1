package net.brasaro.go.flightsdayview.cache

import java.util.concurrent.atomic.AtomicBoolean
import net.brasaro.flights.networking.callbacks.Action

/**
 * Small handler to avoid clearing the cache more than once.
 * If this object does not remain in memory, we may end up clearing the cache multiple times.
 */
class FlightsCacheClearer(
    private val clearFlightsCache: Action,
    private val shouldClearCache: Boolean
) {
    /**
     * compareAndSet lets only the first caller through, even if calls race.
     */
    private val hasCleared = AtomicBoolean(false)

    fun clearCache() {
        // shouldClearCache is checked first, so when it is false the flag is never consumed.
        if (shouldClearCache && hasCleared.compareAndSet(false, true)) {
            clearFlightsCache.run()
        }
    }
}
