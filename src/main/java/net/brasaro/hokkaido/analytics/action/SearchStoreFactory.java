/*
 * Builds PillTapMapper instances for Dagger. Each get call takes a PillPlacementMapper from the
 * stored provider and passes it to the PillTapMapper constructor.
 */
package net.brasaro.hokkaido.analytics.action;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.mapping.PillPlacementMapper;

public final class SearchStoreFactory implements dagger.internal.Factory<PillTapMapper> {
    private final Provider<PillPlacementMapper> pillPlacementMapperProvider;

    public SearchStoreFactory(Provider<PillPlacementMapper> pillPlacementMapperProvider) {
        this.pillPlacementMapperProvider = pillPlacementMapperProvider;
    }

    @Override
    public PillTapMapper get() {
        // Resolves the provider per call, so whether pill mappers share one PillPlacementMapper is
        // decided by that provider's scope.
        return newInstance(pillPlacementMapperProvider.get());
    }

    public static SearchStoreFactory create(Provider<PillPlacementMapper> pillPlacementMapperProvider) {
        return new SearchStoreFactory(pillPlacementMapperProvider);
    }

    public static PillTapMapper newInstance(PillPlacementMapper placement) {
        return new PillTapMapper(placement);
    }
}
