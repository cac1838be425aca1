/*
 * Size-bounded cache whose entries expire a fixed time after they are put. put stamps each value
 * with the clock's current time. get returns null both for a missing key and for an entry whose
 * age has reached timeoutMillis, and it removes such an entry. Both methods are @Synchronized on
 * the instance.
 */
package net.brasaro.go.datahandler.general

import net.brasaro.shell.util.cache.LruMap
import net.brasaro.shell.util.datetime.Clock

class TimedCache<K, V>(capacity: Int, private val timeoutMillis: Long, private val clock: Clock) {
    // Each value is stored together with the time it was put into the cache.
    private val cache = LruMap<K, Pair<V, Long>>(capacity)

    @Synchronized
    operator fun get(key: K): V? {
        val result = cache.get(key)
        return if (result == null) {
            null
        } else if (isExpired(result)) {
            cache.remove(key)
            null
        } else {
            result.first
        }
    }

    @Synchronized
    fun put(key: K, value: V): TimedCache<K, V> {
        // Putting a key again stores a new pair with the current time, so its timeout restarts.
        cache.put(key, Pair(value, clock.nowMillis()))
        return this
    }

    private fun isExpired(cacheEntry: Pair<V, Long>): Boolean {
        val currentTime = clock.nowMillis()
        // Expiry is inclusive: with timeoutMillis 1000, an entry put at 5000 already counts as
        // expired when read at 6000.
        return currentTime - cacheEntry.second >= timeoutMillis
    }
}
