/*
 * Dagger factory for CabinClassToInternalMapper, which takes no dependencies. The factory itself
 * is one shared instance, created lazily through a nested holder class. get() builds a new mapper
 * on every call.
 */
package net.brasaro.go.flights.dayview.internal.mapping;

import dagger.internal.Factory;

public final class CabinClassToInternalMapperFactory implements Factory<CabinClassToInternalMapper> {

    private static final class SingletonHolder {
        private static final CabinClassToInternalMapperFactory INSTANCE = new CabinClassToInternalMapperFactory();
    }

    public static CabinClassToInternalMapperFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static CabinClassToInternalMapper newInstance() {
        return new CabinClassToInternalMapper();
    }

    @Override
    public CabinClassToInternalMapper get() {
        return newInstance();
    }
}
