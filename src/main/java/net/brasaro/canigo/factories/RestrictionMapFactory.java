/*
 * Builds a new RestrictionsRepository on each get() from a MapService and a function mapping
 * RestrictionDto to Restriction, both taken from their providers at call time. The static
 * newInstance does the same for callers that already hold the service and the mapper.
 */
package net.brasaro.canigo.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.brasaro.canigo.data.dto.RestrictionDto;
import net.brasaro.canigo.data.network.MapService;
import net.brasaro.canigo.entity.Restriction;

public final class RestrictionMapFactory implements Factory<RestrictionsRepository> {
    private final Provider<MapService> serviceProvider;
    /**
     * Any provider yielding a Kotlin Function1 with these exact type arguments can fill this, in
     * the same way BookingHistoryListMapperFactory supplies its own mapper.
     */
    private final Provider<Function1<RestrictionDto, Restriction>> mapperProvider;

    public RestrictionMapFactory(Provider<MapService> serviceProvider,
                                 Provider<Function1<RestrictionDto, Restriction>> mapperProvider) {
        this.serviceProvider = serviceProvider;
        this.mapperProvider = mapperProvider;
    }

    public static RestrictionMapFactory create(Provider<MapService> serviceProvider,
                                               Provider<Function1<RestrictionDto, Restriction>> mapperProvider) {
        return new RestrictionMapFactory(serviceProvider, mapperProvider);
    }

    public static RestrictionsRepository newInstance(MapService api,
                                                     Function1<RestrictionDto, Restriction> mapper) {
        return new RestrictionsRepository(api, mapper);
    }

    @Override
    public RestrictionsRepository get() {
        return newInstance(serviceProvider.get(), mapperProvider.get());
    }
}
