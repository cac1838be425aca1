/*
 * Dependency-free Dagger factory for FqsSortTypeProvider; create() hands out one shared factory,
 * yet each get() builds a new provider.
 */
package net.brasaro.go.flightsdayview.fqs;

import dagger.internal.Factory;

public final class SortFilterCacheFactory implements Factory<FqsSortTypeProvider> {
    public static SortFilterCacheFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FqsSortTypeProvider newInstance() {
        return new FqsSortTypeProvider();
    }

    @Override
    public FqsSortTypeProvider get() {
        return newInstance();
    }

    /**
     * Loaded on the first create() call, so INSTANCE is built lazily and only once.
     */
    private static final class InstanceHolder {
        private static final SortFilterCacheFactory INSTANCE = new SortFilterCacheFactory();
    }
}
