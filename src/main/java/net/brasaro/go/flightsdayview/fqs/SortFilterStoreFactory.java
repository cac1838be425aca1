/*
 * Dependency-free Dagger factory for SortTypeMapper; create() returns one shared factory and each
 * get() builds a new mapper.
 */
package net.brasaro.go.flightsdayview.fqs;

import dagger.internal.Factory;

public final class SortFilterStoreFactory implements Factory<SortTypeMapper> {

    public static SortFilterStoreFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SortTypeMapper newInstance() {
        return new SortTypeMapper();
    }

    @Override
    public SortTypeMapper get() {
        return newInstance();
    }

    /**
     * Lazy holder: INSTANCE is created once, on the first create() call.
     */
    private static final class InstanceHolder {
        private static final SortFilterStoreFactory INSTANCE = new SortFilterStoreFactory();
    }
}
