/*
 * Dagger factory for SearchConfigToInternalMapper, which combines a legs mapper and a cabin-class
 * mapper. The providers are stored at construction, and get() draws one value from each per call.
 * Building a legs mapper in turn goes through its own provider chain, down to the place,
 * geo-coordinate and place-type mappers.
 */
package net.brasaro.go.flights.dayview.internal.mapping;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchConfigToInternalMapperFactory implements Factory<SearchConfigToInternalMapper> {
    private final Provider<LegsToInternalMapper> legsMapperProvider;
    private final Provider<CabinClassToInternalMapper> cabinClassMapperProvider;

    public SearchConfigToInternalMapperFactory(Provider<LegsToInternalMapper> provider, Provider<CabinClassToInternalMapper> provider2) {
        this.legsMapperProvider = provider;
        this.cabinClassMapperProvider = provider2;
    }

    public static SearchConfigToInternalMapperFactory create(Provider<LegsToInternalMapper> provider, Provider<CabinClassToInternalMapper> provider2) {
        return new SearchConfigToInternalMapperFactory(provider, provider2);
    }

    public static SearchConfigToInternalMapper newInstance(LegsToInternalMapper legsToInternalMapper, CabinClassToInternalMapper cabinClassToInternalMapper) {
        return new SearchConfigToInternalMapper(legsToInternalMapper, cabinClassToInternalMapper);
    }

    @Override
    public SearchConfigToInternalMapper get() {
        // Legs mapper is requested before cabin-class mapper, matching the constructor's argument
        // order. A new SearchConfigToInternalMapper results on every call.
        return newInstance(this.legsMapperProvider.get(), this.cabinClassMapperProvider.get());
    }
}
