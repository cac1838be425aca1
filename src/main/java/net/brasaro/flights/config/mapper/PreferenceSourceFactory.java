/*
 * Supplies new MetadataMapper objects, which take no inputs, through a factory shared via
 * getInstance.
 */
package net.brasaro.flights.config.mapper;

import dagger.internal.Factory;

public final class PreferenceSourceFactory implements Factory<MetadataMapper> {
    @Override
    public MetadataMapper get() {
        return newInstance();
    }

    public static PreferenceSourceFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static MetadataMapper newInstance() {
        return new MetadataMapper();
    }

    /**
     * The JVM creates this single factory the first time getInstance touches the holder class,
     * without locking.
     */
    private static final class SingletonHolder {
        private static final PreferenceSourceFactory INSTANCE = new PreferenceSourceFactory();
    }
}
