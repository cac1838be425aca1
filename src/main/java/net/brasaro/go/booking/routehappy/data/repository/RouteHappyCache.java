/*
 * Caches converted RouteHappy results for a limited time and looks up in-flight requests. Both are
 * keyed by a leg key list paired with the culture held at the moment of the call. Every get or put
 * builds a fresh CacheKey from the current culture, so after setCulture the entries stored under
 * the old culture are no longer found until that culture is set again.
 */
package net.brasaro.go.booking.routehappy.data.repository;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;
import net.brasaro.shell.util.cache.TimedCache;
import net.brasaro.shell.util.datetime.CurrentTime;

public class RouteHappyCache {
    private final TimedCache<CacheKey, RouteHappyResult> resultCache;
    private final Map<CacheKey, BehaviorSubject<RouteHappyResult>> pendingRequests;
    private String culture;

    public RouteHappyCache(int cacheSize, long cacheLifeTimeInMinutes, String culture,
                           CurrentTime currentTime) {
        this.culture = culture;
        // The lifetime is converted from minutes to milliseconds, so 10 minutes becomes 600000 ms.
        // cacheSize also sets the initial capacity of the pending-request map.
        resultCache = new TimedCache<>(cacheSize,
                TimeUnit.MILLISECONDS.convert(cacheLifeTimeInMinutes, TimeUnit.MINUTES),
                currentTime);
        pendingRequests = new ConcurrentHashMap<>(cacheSize);
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    public BehaviorSubject<RouteHappyResult> getPendingRequest(String legKeyList) {
        return pendingRequests.get(new CacheKey(legKeyList, culture));
    }

    public RouteHappyResult getCachedResult(String legKeyList) {
        return resultCache.get(new CacheKey(legKeyList, culture));
    }

    public void putResult(String legKeyList, RouteHappyResult result) {
        resultCache.put(new CacheKey(legKeyList, culture), result);
    }

    /**
     * Value key whose equals and hashCode compare both fields and treat two nulls as equal, so it
     * works as a hash key even when the culture is null.
     */
    class CacheKey {
        String key;
        String culture;

        CacheKey(String key, String culture) {
            this.key = key;
            this.culture = culture;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || CacheKey.class != o.getClass()) return false;

            CacheKey cacheKey = (CacheKey) o;

            if (key != null ? !key.equals(cacheKey.key) : cacheKey.key != null) return false;
            return culture != null ? culture.equals(cacheKey.culture) : cacheKey.culture == null;
        }

        @Override
        public int hashCode() {
            int result = key != null ? key.hashCode() : 0;
            result = 31 * result + (culture != null ? culture.hashCode() : 0);
            return result;
        }
    }
}
