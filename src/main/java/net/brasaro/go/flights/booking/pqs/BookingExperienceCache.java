/*
 * Holds at most one itinerary and booking item together with the wall-clock time they were stored,
 * so that booking-experience survey parameters can be built from them later. put() replaces any
 * earlier entry and stamps it with the current time. getCacheStatus() and getElapsedSeconds()
 * measure the age of that stamp against timeoutSeconds, toSurveyParams() copies the entry into
 * survey fragment parameters, and clear() drops it. The instance keeps this state between calls,
 * so every reader sees the last put() until clear() runs.
 */
package net.brasaro.go.flights.booking.pqs;

import java.util.concurrent.TimeUnit;

import net.brasaro.go.bookingdetails.fragment.PQSBookingExperienceSurveyFragmentParams;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

public class BookingExperienceCache {
    /**
     * Immutable snapshot of one put() call; cachedAt is in epoch milliseconds from
     * System.currentTimeMillis().
     */
    private static class CachedEntry {
        final long cachedAt;
        final ItineraryV3 itinerary;
        final BookingItemV3 bookingItem;
        final Long delaySeconds;
        final boolean flag;

        CachedEntry(
            ItineraryV3 itinerary,
            BookingItemV3 bookingItem,
            long cachedAt,
            Long delaySeconds,
            boolean flag
        ) {
            this.cachedAt = cachedAt;
            this.itinerary = itinerary;
            this.bookingItem = bookingItem;
            this.delaySeconds = delaySeconds;
            this.flag = flag;
        }
    }

    /**
     * Null means nothing is cached; every reader checks this before touching the entry.
     */
    private CachedEntry cachedData = null;
    protected long timeoutSeconds;

    public BookingExperienceCache(long timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    void clear() {
        cachedData = null;
    }

    // 3: nothing cached, 2: cached within the timeout, 1: timeout elapsed
    int getCacheStatus() {
        if (cachedData == null) {
            return 3;
        }
        // The null check above makes the unboxing of getElapsedSeconds() safe here. The comparison
        // is strict, so with a 60 second timeout an age of 59 s gives 2 and an age of exactly 60 s
        // gives 1.
        return getElapsedSeconds() < this.timeoutSeconds ? 2 : 1;
    }

    Long getElapsedSeconds() {
        if (cachedData == null) {
            return null;
        }
        long elapsed = System.currentTimeMillis() - cachedData.cachedAt;
        // toSeconds truncates, so an age of 1999 ms counts as 1 second.
        return TimeUnit.MILLISECONDS.toSeconds(elapsed);
    }

    PQSBookingExperienceSurveyFragmentParams toSurveyParams() {
        if (cachedData != null) {
            // Unlike getElapsedSeconds(), this age stays in milliseconds when it is passed into
            // the parameters.
            long elapsed = System.currentTimeMillis() - cachedData.cachedAt;
            return new PQSBookingExperienceSurveyFragmentParams(
                cachedData.itinerary,
                cachedData.bookingItem,
                cachedData.cachedAt,
                cachedData.delaySeconds,
                elapsed,
                cachedData.flag
            );
        }
        return null;
    }

    public void put(
        ItineraryV3 itinerary,
        BookingItemV3 bookingItem,
        Long delaySeconds,
        boolean flag
    ) {
        // The timestamp is taken at storage time, so the cache age always counts from the latest
        // put(); delaySeconds is a boxed Long and may be null.
        cachedData = new CachedEntry(itinerary, bookingItem, System.currentTimeMillis(), delaySeconds, flag);
    }
}
