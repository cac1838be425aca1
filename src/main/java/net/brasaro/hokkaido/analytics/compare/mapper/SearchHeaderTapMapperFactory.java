/*
 * Creates SearchHeaderTapMapper objects around a TripTypeMapper. The provider is kept from
 * construction and read only in get(), which passes its value to newInstance() and returns a new
 * mapper each time.
 */
package net.brasaro.hokkaido.analytics.compare.mapper;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.mapping.itinerary.TripTypeMapper;

public final class SearchHeaderTapMapperFactory implements dagger.internal.Factory<SearchHeaderTapMapper> {
    private final Provider<TripTypeMapper> tripTypeMapperProvider;

    /**
     * The parameter tripTypeProvider fills the tripTypeMapperProvider field; both hold the same
     * Provider<TripTypeMapper>.
     */
    public SearchHeaderTapMapperFactory(Provider<TripTypeMapper> tripTypeProvider) {
        this.tripTypeMapperProvider = tripTypeProvider;
    }

    public static SearchHeaderTapMapperFactory create(Provider<TripTypeMapper> tripTypeProvider) {
        return new SearchHeaderTapMapperFactory(tripTypeProvider);
    }

    public static SearchHeaderTapMapper newInstance(TripTypeMapper tripTypeMapper) {
        return new SearchHeaderTapMapper(tripTypeMapper);
    }

    @Override
    public SearchHeaderTapMapper get() {
        return newInstance(tripTypeMapperProvider.get());
    }
}
