/*
 * Stateless Dagger factory for CabinClassMapper. A single factory instance is shared through a
 * lazily loaded holder, while get and newInstance each return a new CabinClassMapper.
 */
package net.brasaro.hokkaido.compare.radar.support;

import dagger.internal.Factory;

public final class CompareStateFactory implements Factory<CabinClassMapper> {
    public static CompareStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static CabinClassMapper newInstance() {
        return new CabinClassMapper();
    }

    @Override
    public CabinClassMapper get() {
        return newInstance();
    }

    /**
     * The nested holder delays creating INSTANCE until getInstance first touches it, and the JVM
     * runs that class initialisation only once, even under concurrent first calls.
     */
    private static final class InstanceHolder {
        private static final CompareStateFactory INSTANCE = new CompareStateFactory();
    }
}
