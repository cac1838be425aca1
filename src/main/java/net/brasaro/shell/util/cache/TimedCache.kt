/*
 * Caches values for a fixed time. Each put stores the elapsed-realtime timestamp next to the
 * value, and get drops an entry and returns null once it has reached cacheLifeInMillis. Size is
 * capped by LruMap, and all methods lock the instance.
 */
package net.brasaro.shell.util.cache

import kotlin.Pair
import net.brasaro.shell.util.datetime.CurrentTime

class TimedCache<K, V>(
    maxSize: Int,
    private val cacheLifeInMillis: Long,
    private val currentTime: CurrentTime
) {
    private val cache: LruMap<K, Pair<V, Long>> = LruMap(maxSize)

    /**
     * For example, an entry stored at 1000 with a life of 500 expires from 1500 on.
     */
    private fun isExpired(value: Pair<V, Long>) =
        currentTime.elapsedRealtimeMillis() - value.second >= cacheLifeInMillis

    @Synchronized
    fun get(key: K): V? {
        val value = cache[key]
        if (value != null) {
            return if (isExpired(value)) {
                cache.remove(key)
                null
            } else value.first
        }
        return null
    }

    @Synchronized
    fun put(key: K, value: V): TimedCache<K, V> {
        cache[key] = Pair(value, currentTime.elapsedRealtimeMillis())
        return this
    }

    @Synchronized
    fun remove(key: K) {
        cache.remove(key)
    }

    @Synchronized
    fun clear() {
        cache.clear()
    }
}
