/*
 * Stateless Dagger factory for TripTypeLegsMapper. A single factory instance is shared through a
 * lazily loaded holder, while get and newInstance each return a new TripTypeLegsMapper.
 */
package net.brasaro.hokkaido.compare.radar.support;

import dagger.internal.Factory;

public final class RadarSessionFactory implements Factory<TripTypeLegsMapper> {
    public static RadarSessionFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static TripTypeLegsMapper newInstance() {
        return new TripTypeLegsMapper();
    }

    @Override
    public TripTypeLegsMapper get() {
        return newInstance();
    }

    /**
     * The nested holder delays creating INSTANCE until getInstance first touches it, and the JVM
     * runs that class initialisation only once, even under concurrent first calls.
     */
    private static final class InstanceHolder {
        private static final RadarSessionFactory INSTANCE = new RadarSessionFactory();
    }
}
