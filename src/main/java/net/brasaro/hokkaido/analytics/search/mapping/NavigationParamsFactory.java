/*
 * Dagger factory producing a SearchLegMapper from a DateTimeMapper and a PlaceMapper, each read
 * from its own provider when get runs. The static create and newInstance methods either wrap the
 * providers or build the mapper directly.
 */
package net.brasaro.hokkaido.analytics.search.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.datetime.DateTimeMapper;

public final class NavigationParamsFactory implements Factory<SearchLegMapper> {
    private final Provider<DateTimeMapper> contextProvider;
    private final Provider<PlaceMapper> paramProvider;

    public NavigationParamsFactory(Provider<DateTimeMapper> contextProvider, Provider<PlaceMapper> paramProvider) {
        this.contextProvider = contextProvider;
        this.paramProvider = paramProvider;
    }

    @Override
    public SearchLegMapper get() {
        // Java evaluates arguments left to right, so the date-time provider is resolved before the
        // place provider, matching the constructor's argument order. Every call builds a new
        // SearchLegMapper.
        return newInstance(contextProvider.get(), paramProvider.get());
    }

    public static NavigationParamsFactory create(Provider<DateTimeMapper> contextProvider, Provider<PlaceMapper> paramProvider) {
        return new NavigationParamsFactory(contextProvider, paramProvider);
    }

    public static SearchLegMapper newInstance(DateTimeMapper dateTimeMapper, PlaceMapper placeMapper) {
        return new SearchLegMapper(dateTimeMapper, placeMapper);
    }
}
