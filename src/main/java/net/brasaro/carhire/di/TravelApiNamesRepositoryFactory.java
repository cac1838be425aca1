/*
 * Builds a LocationApi with CarHireModule.provideNamesDataSource from a TravelApiNamesBaseService
 * and a ResultMapper. The service is passed as a dagger Lazy rather than a value, so creating the
 * LocationApi does not by itself create the service. The ResultMapper, by contrast, is resolved at
 * once.
 */
package net.brasaro.carhire.di;

import app.location.api.LocationApi;
import app.location.mapping.ResultMapper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.travelapi.data.service.TravelApiNamesBaseService;

public final class TravelApiNamesRepositoryFactory implements Factory<LocationApi> {
    private final CarHireModule module;

    private final Provider<TravelApiNamesBaseService> travelApiNamesBaseServiceProvider;

    private final Provider<ResultMapper> resultMapperProvider;

    public TravelApiNamesRepositoryFactory(CarHireModule module,
            Provider<TravelApiNamesBaseService> travelApiNamesBaseServiceProvider,
            Provider<ResultMapper> resultMapperProvider) {
        this.module = module;
        this.travelApiNamesBaseServiceProvider = travelApiNamesBaseServiceProvider;
        this.resultMapperProvider = resultMapperProvider;
    }

    /**
     * DoubleCheck.lazy builds the service on the first Lazy.get() and returns that same instance
     * on later calls to that Lazy. Each call here makes a fresh Lazy, so separate LocationApi
     * instances do not share a service through this wrapper.
     */
    @Override
    public LocationApi get() {
        return provideTravelApiNamesRepository(module, DoubleCheck.lazy(travelApiNamesBaseServiceProvider), resultMapperProvider.get());
    }

    public static TravelApiNamesRepositoryFactory create(CarHireModule module,
            Provider<TravelApiNamesBaseService> travelApiNamesBaseServiceProvider,
            Provider<ResultMapper> resultMapperProvider) {
        return new TravelApiNamesRepositoryFactory(module, travelApiNamesBaseServiceProvider, resultMapperProvider);
    }

    /**
     * The module receives the Lazy itself and decides when, if ever, to call its get(). A null
     * result fails Dagger's check.
     */
    public static LocationApi provideTravelApiNamesRepository(CarHireModule instance,
            Lazy<TravelApiNamesBaseService> travelApiNamesBaseService,
            ResultMapper resultMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideNamesDataSource(travelApiNamesBaseService, resultMapper));
    }
}
