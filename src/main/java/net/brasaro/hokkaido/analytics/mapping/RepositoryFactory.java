/*
 * Dagger factory that wraps a PriceMapper from the datetime package in a new HotelMetadataMapper
 * each time get() is called.
 */
package net.brasaro.hokkaido.analytics.mapping;

import javax.inject.Provider;

import dagger.internal.Factory;
import net.brasaro.hokkaido.analytics.datetime.PriceMapper;

public final class RepositoryFactory implements Factory<HotelMetadataMapper> {
    /**
     * Read again on every get() call rather than once, so sharing of the PriceMapper follows the
     * provider's own scope.
     */
    private final Provider<PriceMapper> provider;

    public RepositoryFactory(Provider<PriceMapper> provider) {
        this.provider = provider;
    }

    public static RepositoryFactory create(Provider<PriceMapper> provider) {
        return new RepositoryFactory(provider);
    }

    /**
     * Direct path for code that already has a PriceMapper and needs no provider.
     */
    public static HotelMetadataMapper newInstance(PriceMapper p1) {
        return new HotelMetadataMapper(p1);
    }

    @Override
    public HotelMetadataMapper get() {
        return newInstance(provider.get());
    }
}
