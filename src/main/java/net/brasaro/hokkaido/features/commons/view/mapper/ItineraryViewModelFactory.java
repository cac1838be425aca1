/*
 * Assembles ItineraryMapper objects for Dagger from StringResources and five mappers: LegMapper,
 * PriceMapper, BaggageMapper, FarePolicyMapper and TagLabelMapper. Each dependency has its own
 * stored provider, and get resolves all six before calling newInstance. In this package,
 * ItineraryPresentersFactory, CulturePresenterFactory, PriceViewModelFactory,
 * DurationPresenterFactory and ItemPresenterFactory build those five mapper types. Resolving one
 * ItineraryMapper can therefore pull in a deep chain of constructions.
 */
package net.brasaro.hokkaido.features.commons.view.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.android.resources.StringResources;

public final class ItineraryViewModelFactory implements Factory<ItineraryMapper> {
    private final Provider<StringResources> stringResourcesProvider;

    /**
     * LegMapper is built by ItineraryPresentersFactory, which needs eight dependencies of its own.
     */
    private final Provider<LegMapper> legMapperProvider;

    private final Provider<PriceMapper> priceMapperProvider;

    private final Provider<BaggageMapper> baggageMapperProvider;

    private final Provider<FarePolicyMapper> farePolicyMapperProvider;

    private final Provider<TagLabelMapper> tagMapperProvider;

    public ItineraryViewModelFactory(Provider<StringResources> stringResourcesProvider,
        Provider<LegMapper> legMapperProvider, Provider<PriceMapper> priceMapperProvider,
        Provider<BaggageMapper> baggageMapperProvider,
        Provider<FarePolicyMapper> farePolicyMapperProvider,
        Provider<TagLabelMapper> tagMapperProvider) {
        this.stringResourcesProvider = stringResourcesProvider;
        this.legMapperProvider = legMapperProvider;
        this.priceMapperProvider = priceMapperProvider;
        this.baggageMapperProvider = baggageMapperProvider;
        this.farePolicyMapperProvider = farePolicyMapperProvider;
        this.tagMapperProvider = tagMapperProvider;
    }

    @Override
    public ItineraryMapper get() {
        // Left-to-right evaluation means StringResources is fetched first and the tag mapper last,
        // and a new ItineraryMapper is returned on every call.
        return newInstance(stringResourcesProvider.get(), legMapperProvider.get(), priceMapperProvider.get(), baggageMapperProvider.get(), farePolicyMapperProvider.get(), tagMapperProvider.get());
    }

    public static ItineraryViewModelFactory create(
        Provider<StringResources> stringResourcesProvider, Provider<LegMapper> legMapperProvider,
        Provider<PriceMapper> priceMapperProvider, Provider<BaggageMapper> baggageMapperProvider,
        Provider<FarePolicyMapper> farePolicyMapperProvider,
        Provider<TagLabelMapper> tagMapperProvider) {
        return new ItineraryViewModelFactory(stringResourcesProvider, legMapperProvider, priceMapperProvider, baggageMapperProvider, farePolicyMapperProvider, tagMapperProvider);
    }

    /**
     * The six parameter types are distinct, so the compiler catches any dependency passed in the
     * wrong slot.
     */
    public static ItineraryMapper newInstance(StringResources stringResources, LegMapper legMapper,
        PriceMapper priceMapper, BaggageMapper baggageMapper, FarePolicyMapper farePolicyMapper,
        TagLabelMapper tagMapper) {
        return new ItineraryMapper(stringResources, legMapper, priceMapper, baggageMapper, farePolicyMapper, tagMapper);
    }
}
