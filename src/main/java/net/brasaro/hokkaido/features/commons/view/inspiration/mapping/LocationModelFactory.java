/*
 * Provides InspirationParamMapper instances through Dagger's Factory contract. The mapper needs no
 * constructor arguments, so the factory itself is kept as a lazily created singleton.
 */
package net.brasaro.hokkaido.features.commons.view.inspiration.mapping;

import dagger.internal.Factory;

public final class LocationModelFactory implements Factory<InspirationParamMapper> {
    @Override
    public InspirationParamMapper get() {
        return newInstance();
    }

    public static LocationModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static InspirationParamMapper newInstance() {
        return new InspirationParamMapper();
    }

    /**
     * The JVM initializes this nested class only when getInstance first touches it.
     */
    private static final class InstanceHolder {
        private static final LocationModelFactory INSTANCE = new LocationModelFactory();
    }
}
