/*
 * Dagger factory that builds a BookingItemPollingStatusMapper with its no-argument constructor;
 * get and newInstance each return a new mapper, and none is cached.
 */
package net.brasaro.go.bookingdetails.di2;

import dagger.internal.Factory;

public final class AnalyticsFactory implements Factory<BookingItemPollingStatusMapper> {

    /**
     * The JVM creates INSTANCE once, on the first getInstance call, under its class-initialization
     * lock.
     */
    private static final class SingletonHolder {
        private static final AnalyticsFactory INSTANCE = new AnalyticsFactory();
    }

    public static AnalyticsFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static BookingItemPollingStatusMapper newInstance() {
        return new BookingItemPollingStatusMapper();
    }

    @Override
    public BookingItemPollingStatusMapper get() {
        return newInstance();
    }
}
