/*
 * Keeps converted RouteHappy results in a Guava cache with a size bound and expiry after write. It
 * also looks up pending request subjects in a concurrent map. Both stores are keyed by the
 * caller's string plus the language held when the call is made. After changeLanguage, entries
 * stored under the earlier language are no longer found, but they stay in the cache until evicted
 * or expired.
 */
package net.brasaro.go.bookingdetails.routehappy.data.client;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import net.brasaro.go.bookingdetails.routehappy.entity.RouteHappyResult;

import rx.subjects.BehaviorSubject;

public class RouteHappyCache {

    private String language;

    /**
     * Composite key of string and language; equals and hashCode treat both fields alike and are
     * null-safe, so two null keys with the same language still match.
     */
    class RhKey {
        String key;
        String language;

        RhKey(String key, String language) {
            this.key = key;
            this.language = language;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            RhKey rhKey = (RhKey) o;

            if (key != null ? !key.equals(rhKey.key) : rhKey.key != null) {
                return false;
            }
            return language != null ? language.equals(rhKey.language) : rhKey.language == null;
        }

        @Override
        public int hashCode() {
            int result = key != null ? key.hashCode() : 0;
            // The two field hashes are combined with a 31 multiplier; for example, a key hash of 1
            // and a language hash of 2 give 33.
            result = 31 * result + (language != null ? language.hashCode() : 0);
            return result;
        }
    }
    private final Cache<RhKey, RouteHappyResult> cachedResults;
    private final Map<RhKey, BehaviorSubject<RouteHappyResult>> cachedRequests;

    public RouteHappyCache(long maxSize, long expiryMinutes, String language) {
        this.language = language;
        cachedResults = CacheBuilder.newBuilder()
                .maximumSize(maxSize)
                .expireAfterWrite(expiryMinutes, TimeUnit.MINUTES)
                .build();
        // The initial capacity reuses maxSize narrowed to int; this map has no size bound or
        // expiry of its own.
        cachedRequests = new ConcurrentHashMap<>((int) maxSize);
    }

    public RouteHappyResult getCachedResults(String key) {
        // Returns null when the entry is absent, expired, or stored under a different language.
        return cachedResults.getIfPresent(new RhKey(key, language));
    }

    public void putCachedResults(String key, RouteHappyResult result) {
        cachedResults.put(new RhKey(key, language), result);
    }

    public BehaviorSubject<RouteHappyResult> getCachedRequest(String request) {
        return cachedRequests.get(new RhKey(request, language));
    }

    public void changeLanguage(String language) {
        this.language = language;
    }
}
