/*
 * Dagger factory that builds a LegsToInternalMapper around a PlaceToInternalMapper. On each call,
 * get() asks the stored provider for a place mapper and passes it to newInstance. Whether mappers
 * share one place mapper therefore depends on how that provider is scoped.
 */
package net.brasaro.go.flights.dayview.internal.mapping;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LegsToInternalMapperFactory implements Factory<LegsToInternalMapper> {
    private final Provider<PlaceToInternalMapper> placeMapperProvider;

    public LegsToInternalMapperFactory(Provider<PlaceToInternalMapper> provider) {
        this.placeMapperProvider = provider;
    }

    public static LegsToInternalMapperFactory create(Provider<PlaceToInternalMapper> provider) {
        return new LegsToInternalMapperFactory(provider);
    }

    public static LegsToInternalMapper newInstance(PlaceToInternalMapper placeToInternalMapper) {
        return new LegsToInternalMapper(placeToInternalMapper);
    }

    @Override
    public LegsToInternalMapper get() {
        return newInstance(this.placeMapperProvider.get());
    }
}
