/*
 * Wraps another HotelsMapRepository so that repeated map searches with the same parameters and
 * culture settings share work. A call first looks in a cache of finished results that is bounded
 * by size and by age. If nothing is there, it joins a poll that is still running through that
 * poll's shared BehaviorSubject. Otherwise it starts the wrapped poll on hotelsClientScheduler and
 * relays each result through a new subject. When that poll ends, by completion or by error, its
 * last emitted result is stored before the running-poll entry is dropped. Culture settings are
 * passed through to the wrapped repository, and they also form part of every key.
 */
package net.brasaro.app.domain.hotels.map.repository;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.app.domain.hotels.map.model.HotelsMapSearchKey;
import net.brasaro.app.entity.hotels.map.HotelsMapResult;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterConfig;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.subjects.BehaviorSubject;

public class CachingHotelsMapRepository implements HotelsMapRepository {

    private final HotelsMapRepository realMapClient;
    private final Scheduler hotelsClientScheduler;
    /**
     * Holds finished results, evicted once more than maximumSize entries exist or
     * expireAfterWriteMinutes after each was written.
     */
    private final Cache<HotelsMapSearchKey, HotelsMapResult> cachedResults;
    /**
     * Holds subjects for polls still in progress, under the same keys as cachedResults; an entry
     * lives only from the start of a poll until it terminates.
     */
    private final Map<HotelsMapSearchKey, BehaviorSubject<HotelsMapResult>> cache;

    public CachingHotelsMapRepository(HotelsMapRepository realMapClient, Scheduler hotelsClientScheduler, long maximumSize, long expireAfterWriteMinutes) {
        this.cache = new ConcurrentHashMap<>(5);
        this.realMapClient = realMapClient;
        this.hotelsClientScheduler = hotelsClientScheduler;
        this.cachedResults = CacheBuilder.newBuilder()
                .maximumSize(maximumSize)
                .expireAfterWrite(expireAfterWriteMinutes, TimeUnit.MINUTES)
                .build();
    }

    @Override
    public Observable<HotelsMapResult> getHotelsMap(String entityId, String checkInDate, String checkoutDate, String sortOrder, int adults, int rooms, SortAndFilterConfig sortAndFilterConfig) {
        final HotelsMapSearchKey key = createKey(entityId, checkInDate, checkoutDate, sortOrder, adults, rooms, sortAndFilterConfig);
        HotelsMapResult cachedResult = cachedResults.getIfPresent(key);
        if (cachedResult != null) {
            return Observable.just(cachedResult);
        }

        // A caller joining a running poll receives the latest result at once, because a
        // BehaviorSubject replays its current value, and then every later result.
        BehaviorSubject<HotelsMapResult> cachedSubject = cache.get(key);
        if (cachedSubject != null) {
            return cachedSubject;
        }

        final BehaviorSubject<HotelsMapResult> subject = BehaviorSubject.create();
        // The subject is registered before the real poll is subscribed, so calls for the same key
        // that arrive while it runs reuse it instead of starting a second poll.
        cache.put(key, subject);
        realMapClient.getHotelsMap(entityId, checkInDate, checkoutDate, sortOrder, adults, rooms, sortAndFilterConfig)
                .subscribeOn(hotelsClientScheduler)
                .subscribe(new Subscriber<HotelsMapResult>() {

                    @Override
                    public void onNext(HotelsMapResult hotelsMapResult) {
                        subject.onNext(hotelsMapResult);
                    }

                    @Override
                    public void onCompleted() {
                        // The last value is read and cached before the subject is terminated;
                        // dropping the running entry afterwards means the next call is answered
                        // from cachedResults.
                        cacheLastResult(subject, key);
                        subject.onCompleted();
                        // Remove reference to the subject, so it can be GC'ed
                        cache.remove(key);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the last partial result is still cached, so a call within the
                        // expiry window gets that result instead of polling again.
                        cacheLastResult(subject, key);
                        subject.onError(e);
                        // Remove reference to the subject, so it can be GC'ed
                        cache.remove(key);
                    }
                });

        return subject;
    }

    private void cacheLastResult(final BehaviorSubject<HotelsMapResult> subject, HotelsMapSearchKey key) {
        // getValue is null when the poll emitted nothing, and then nothing is cached, so the next
        // call for this key polls afresh.
        final HotelsMapResult lastPollResult = subject.getValue();
        if (lastPollResult != null) {
            cachedResults.put(key, lastPollResult);
        }
    }

    private HotelsMapSearchKey createKey(String entityId, String checkInDate, String checkoutDate, String sortOrder, int adults, int rooms, SortAndFilterConfig sortAndFilterConfig) {
        // Locale, market and currency are read at call time, so after updateCultureSettings the
        // same search builds a different key and does not reuse results made under the old
        // settings.
        final CultureSettings currentCultureSettings = realMapClient.getCultureSettings();
        return new HotelsMapSearchKey(entityId, checkInDate, checkoutDate, sortOrder, adults, rooms, currentCultureSettings.getLocale(),
                currentCultureSettings.getMarket(), currentCultureSettings.getCurrency(), sortAndFilterConfig);
    }

    @Override
    public void updateCultureSettings(CultureSettings cultureSettings) {
        // Existing cache entries are left in place; they simply stop matching new keys.
        realMapClient.updateCultureSettings(cultureSettings);
    }

    @Override
    public CultureSettings getCultureSettings() {
        return realMapClient.getCultureSettings();
    }

}
