/*
 * Hands out new DateToLocalDateTimeMapper objects that need no inputs; since the factory holds
 * nothing, create returns one shared instance.
 */
package net.brasaro.flights.config.mappers;

import dagger.internal.Factory;

public final class DefaultMapperFactory implements Factory<DateToLocalDateTimeMapper> {

    /**
     * The JVM initializes this holder class on first use, which gives a single lazily built
     * instance without locking.
     */
    private static final class InstanceHolder {
        private static final DefaultMapperFactory INSTANCE = new DefaultMapperFactory();
    }

    @Override
    public DateToLocalDateTimeMapper get() {
        return newInstance();
    }

    public static DefaultMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DateToLocalDateTimeMapper newInstance() {
        return new DateToLocalDateTimeMapper();
    }
}
