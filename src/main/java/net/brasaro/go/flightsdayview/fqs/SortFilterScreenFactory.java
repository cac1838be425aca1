/*
 * Gathers the outputs of the sibling factories in this package, a RankedItineraryProvider,
 * FqsSortItemMapper, FqsSelectionMapper and FqsSortTypeProvider, into a new FqsSortItemsFactory.
 * Each get() call pulls all four from their providers in constructor order.
 */
package net.brasaro.go.flightsdayview.fqs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortFilterScreenFactory implements Factory<FqsSortItemsFactory> {
    private final Provider<RankedItineraryProvider> controllerProvider;
    private final Provider<FqsSortItemMapper> labelsProvider;
    private final Provider<FqsSelectionMapper> presenterProvider;
    private final Provider<FqsSortTypeProvider> cacheProvider;

    public SortFilterScreenFactory(Provider<RankedItineraryProvider> provider, Provider<FqsSortItemMapper> provider2, Provider<FqsSelectionMapper> provider3, Provider<FqsSortTypeProvider> provider4) {
        this.controllerProvider = provider;
        this.labelsProvider = provider2;
        this.presenterProvider = provider3;
        this.cacheProvider = provider4;
    }

    public static SortFilterScreenFactory create(Provider<RankedItineraryProvider> provider, Provider<FqsSortItemMapper> provider2, Provider<FqsSelectionMapper> provider3, Provider<FqsSortTypeProvider> provider4) {
        return new SortFilterScreenFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Direct construction path taking ready objects, in the same argument order that get() uses.
     */
    public static FqsSortItemsFactory newInstance(RankedItineraryProvider rankedItineraryProvider, FqsSortItemMapper fqsSortItemMapper, FqsSelectionMapper fqsSelectionMapper, FqsSortTypeProvider fqsSortTypeProvider) {
        return new FqsSortItemsFactory(rankedItineraryProvider, fqsSortItemMapper, fqsSelectionMapper, fqsSortTypeProvider);
    }

    @Override
    public FqsSortItemsFactory get() {
        // With the factories here left unscoped, one get() builds a separate SortTypeMapper for
        // the ranking branch and for the selection branch, since both RankedItineraryProvider and
        // FqsSelectionMapper request one.
        return newInstance(this.controllerProvider.get(), this.labelsProvider.get(), this.presenterProvider.get(), this.cacheProvider.get());
    }
}
