/*
 * Turns a Retrofit instance into a MapService through CanIGoModule.provideMapService. The Retrofit
 * comes from the provider given to create, so its configuration decides how the service's requests
 * are made. get() resolves it on each call, and the static method rejects a null service.
 */
package net.brasaro.canigo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.canigo.data.network.MapService;

import retrofit2.Retrofit;

public final class MapServiceFactory implements Factory<MapService> {
    private final CanIGoModule module;

    private final Provider<Retrofit> retrofitProvider;

    public MapServiceFactory(CanIGoModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MapService get() {
        return provideMapService(module, retrofitProvider.get());
    }

    public static MapServiceFactory create(CanIGoModule module, Provider<Retrofit> retrofitProvider) {
        return new MapServiceFactory(module, retrofitProvider);
    }

    public static MapService provideMapService(CanIGoModule module, Retrofit retrofit) {
        MapService service = module.provideMapService(retrofit);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
