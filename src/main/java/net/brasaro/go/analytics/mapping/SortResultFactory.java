/*
 * Factory for CompareSortTypeMapper, the type ProvidedViewModelFactory takes through its Provider,
 * and it builds a new mapper on each get() call.
 */
package net.brasaro.go.analytics.mapping;

import dagger.internal.Factory;

public final class SortResultFactory implements Factory<CompareSortTypeMapper> {
    private static final class SingletonHolder {
        private static final SortResultFactory INSTANCE = new SortResultFactory();
    }

    public static CompareSortTypeMapper newInstance() {
        return new CompareSortTypeMapper();
    }

    /**
     * Returns the one instance held by SingletonHolder, which is created on first use.
     */
    public static SortResultFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public CompareSortTypeMapper get() {
        return newInstance();
    }
}
