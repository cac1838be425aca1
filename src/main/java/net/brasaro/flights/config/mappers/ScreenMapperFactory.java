/*
 * Supplies new CabinClassMapper objects that need no inputs, the last dependency of
 * ViewStateFactory; create shares the stateless factory itself.
 */
package net.brasaro.flights.config.mappers;

import dagger.internal.Factory;

public final class ScreenMapperFactory implements Factory<CabinClassMapper> {

    private static final class InstanceHolder {
        private static final ScreenMapperFactory INSTANCE = new ScreenMapperFactory();
    }

    @Override
    public CabinClassMapper get() {
        // Nothing is cached between calls.
        return newInstance();
    }

    public static ScreenMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CabinClassMapper newInstance() {
        return new CabinClassMapper();
    }
}
