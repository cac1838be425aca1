/*
 * Turns a Retrofit instance into a MapSnapshotService through
 * CanIGoModule.provideMapSnapshotService. It follows the same pattern as MapServiceFactory apart
 * from the module method and the service type. Which Retrofit it receives is set by the provider
 * passed to create.
 */
package net.brasaro.canigo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.canigo.data.network.MapSnapshotService;

import retrofit2.Retrofit;

public final class MapSnapshotServiceFactory implements Factory<MapSnapshotService> {
    private final CanIGoModule module;

    private final Provider<Retrofit> retrofitProvider;

    public MapSnapshotServiceFactory(CanIGoModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MapSnapshotService get() {
        return provideMapSnapshotService(module, retrofitProvider.get());
    }

    public static MapSnapshotServiceFactory create(CanIGoModule module, Provider<Retrofit> retrofitProvider) {
        return new MapSnapshotServiceFactory(module, retrofitProvider);
    }

    public static MapSnapshotService provideMapSnapshotService(CanIGoModule module, Retrofit retrofit) {
        MapSnapshotService service = module.provideMapSnapshotService(retrofit);
        // Throws a NullPointerException when the module yields null, so consumers never receive a
        // missing service.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
