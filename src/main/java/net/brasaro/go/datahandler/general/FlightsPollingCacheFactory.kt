/*
 * Builds TimedCache instances for flight booking results and flight price-listing results. Both
 * public methods pass their arguments to one private helper, which converts the timeout to
 * milliseconds before building the cache.
 */
package net.brasaro.go.datahandler.general

import net.brasaro.go.sdk.flightssdk.model.FlightsBookingResult
import net.brasaro.go.sdk.flightssdk.model.FlightsListPricesResult
import net.brasaro.shell.util.cache.TimedCache
import net.brasaro.shell.util.datetime.CurrentTime
import java.util.concurrent.TimeUnit

class FlightsPollingCacheFactory {
    private fun <K, V> createTimedCache(size: Int, timeout: Long, timeUnit: TimeUnit, currentTime: CurrentTime): TimedCache<K, V> {
        // Converts the timeout from any unit to milliseconds, so 2 with TimeUnit.MINUTES gives
        // 120000. TimeUnit.convert caps an overflowing value at Long.MAX_VALUE.
        val duration: Long = TimeUnit.MILLISECONDS.convert(timeout, timeUnit)
        return TimedCache(size, duration, currentTime)
    }

    fun <K> createBookingResultCache(size: Int, timeout: Long, timeUnit: TimeUnit, currentTime: CurrentTime): TimedCache<K, FlightsBookingResult> = createTimedCache(size, timeout, timeUnit, currentTime)

    fun <K> createListPricesResultCache(size: Int, timeout: Long, timeUnit: TimeUnit, currentTime: CurrentTime): TimedCache<K, FlightsListPricesResult> = createTimedCache(size, timeout, timeUnit, currentTime)
}
