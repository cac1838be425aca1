/*
 * Dagger factory that combines a SortTypeMapper and a SortTypeComparatorMapper into a new
 * RankedItineraryProvider on each get() call.
 */
package net.brasaro.go.flightsdayview.fqs;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.go.dayview.model.sortfilter.SortTypeComparatorMapper;

public final class SortFilterControllerFactory implements Factory<RankedItineraryProvider> {
    private final Provider<SortTypeMapper> storeProvider;
    private final Provider<SortTypeComparatorMapper> optionsProvider;

    public SortFilterControllerFactory(Provider<SortTypeMapper> provider, Provider<SortTypeComparatorMapper> provider2) {
        this.storeProvider = provider;
        this.optionsProvider = provider2;
    }

    public static SortFilterControllerFactory create(Provider<SortTypeMapper> provider, Provider<SortTypeComparatorMapper> provider2) {
        return new SortFilterControllerFactory(provider, provider2);
    }

    /**
     * Lets callers or tests build the provider from ready objects without going through Provider
     * lookups.
     */
    public static RankedItineraryProvider newInstance(SortTypeMapper sortTypeMapper, SortTypeComparatorMapper sortTypeComparatorMapper) {
        return new RankedItineraryProvider(sortTypeMapper, sortTypeComparatorMapper);
    }

    @Override
    public RankedItineraryProvider get() {
        // Providers are resolved in constructor order: the SortTypeMapper first, then the
        // comparator mapper, and nothing is cached between calls.
        return newInstance(this.storeProvider.get(), this.optionsProvider.get());
    }
}
