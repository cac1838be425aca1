/*
 * Stateless Dagger factory for RadarResponseMapper. A single factory instance is shared through a
 * lazily loaded holder, while get and newInstance each return a new RadarResponseMapper.
 */
package net.brasaro.hokkaido.compare.radar.support;

import dagger.internal.Factory;

public final class RadarStateFactory implements Factory<RadarResponseMapper> {
    public static RadarStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static RadarResponseMapper newInstance() {
        return new RadarResponseMapper();
    }

    @Override
    public RadarResponseMapper get() {
        return newInstance();
    }

    /**
     * The nested holder delays creating INSTANCE until getInstance first touches it, and the JVM
     * runs that class initialisation only once, even under concurrent first calls.
     */
    private static final class InstanceHolder {
        private static final RadarStateFactory INSTANCE = new RadarStateFactory();
    }
}
