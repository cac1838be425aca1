/*
 * Builds DayViewNavigationParamMapper objects for Dagger by combining a TripTypeLegMapper and a
 * CabinClassMapper taken from two stored providers. SearchOptionsFactory and SearchModelFactory in
 * this package build those two mapper types with no arguments.
 */
package net.brasaro.hokkaido.features.commons.view.providers.compare;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<DayViewNavigationParamMapper> {
    private final Provider<TripTypeLegMapper> tripTypeLegMapperProvider;

    private final Provider<CabinClassMapper> cabinClassMapperProvider;

    public SearchViewModelFactory(Provider<TripTypeLegMapper> tripTypeLegMapperProvider,
        Provider<CabinClassMapper> cabinClassMapperProvider) {
        this.tripTypeLegMapperProvider = tripTypeLegMapperProvider;
        this.cabinClassMapperProvider = cabinClassMapperProvider;
    }

    @Override
    public DayViewNavigationParamMapper get() {
        // The trip type mapper is resolved before the cabin class mapper, and a new
        // DayViewNavigationParamMapper is built on every call.
        return newInstance(tripTypeLegMapperProvider.get(), cabinClassMapperProvider.get());
    }

    public static SearchViewModelFactory create(Provider<TripTypeLegMapper> tripTypeLegMapperProvider,
        Provider<CabinClassMapper> cabinClassMapperProvider) {
        return new SearchViewModelFactory(tripTypeLegMapperProvider, cabinClassMapperProvider);
    }

    /**
     * Can be used without providers when both mappers already exist.
     */
    public static DayViewNavigationParamMapper newInstance(TripTypeLegMapper tripTypeLegMapper,
        CabinClassMapper cabinClassMapper) {
        return new DayViewNavigationParamMapper(tripTypeLegMapper, cabinClassMapper);
    }
}
