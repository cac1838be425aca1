/*
 * Dagger-style factory for SortTypeComparatorMapper. get resolves both providers on each call and
 * hands the results to newInstance, which passes them to the mapper constructor in the same order.
 */
package net.brasaro.go.dayview.model.sortfilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortFilterFactory implements Factory<SortTypeComparatorMapper> {
    /**
     * configProvider supplies the SortPriorityListFactory and stateProvider the
     * SortPriorityComparators; neither is resolved until get runs.
     */
    private final Provider<SortPriorityListFactory> configProvider;
    private final Provider<SortPriorityComparators> stateProvider;

    public SortFilterFactory(Provider<SortPriorityListFactory> configProvider, Provider<SortPriorityComparators> stateProvider) {
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
    }

    public static SortFilterFactory create(Provider<SortPriorityListFactory> configProvider, Provider<SortPriorityComparators> stateProvider) {
        return new SortFilterFactory(configProvider, stateProvider);
    }

    public static SortTypeComparatorMapper newInstance(SortPriorityListFactory configProvider, SortPriorityComparators stateProvider) {
        return new SortTypeComparatorMapper(configProvider, stateProvider);
    }

    @Override
    public SortTypeComparatorMapper get() {
        return newInstance(configProvider.get(), stateProvider.get());
    }
}
