/*
 * Supplies RadarResponseMapper objects from a no-argument constructor. The factory holds no state,
 * so one shared instance comes from getInstance, yet each get returns a new mapper.
 */
package net.brasaro.hokkaido.compare.di;

import dagger.internal.Factory;

public final class CompareModelFactory implements Factory<RadarResponseMapper> {

    @Override
    public RadarResponseMapper get() {
        return newInstance();
    }

    public static CompareModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static RadarResponseMapper newInstance() {
        return new RadarResponseMapper();
    }

    // Holds the shared factory, created on first use.
    private static final class InstanceHolder {
        private static final CompareModelFactory INSTANCE = new CompareModelFactory();
    }
}
