/*
 * Creates the SpaceTravelService from a Retrofit instance. get resolves Retrofit from its provider
 * and passes it with the module to provideSpaceTravelService, which delegates to the module's
 * method of the same name and rejects a null service. Because Retrofit is resolved on every get,
 * each service is built over whatever instance that provider returns at that moment.
 */
package net.brasaro.spacetravel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.spacetravel.data.network.SpaceTravelService;

import retrofit2.Retrofit;

public final class SpaceTravelServiceFactory implements Factory<SpaceTravelService> {
    private final SpaceTravelModule module;

    private final Provider<Retrofit> retrofitProvider;

    public SpaceTravelServiceFactory(SpaceTravelModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static SpaceTravelServiceFactory create(SpaceTravelModule module,
            Provider<Retrofit> retrofitProvider) {
        return new SpaceTravelServiceFactory(module, retrofitProvider);
    }

    public static SpaceTravelService provideSpaceTravelService(SpaceTravelModule module,
            Retrofit retrofit) {
        SpaceTravelService service = module.provideSpaceTravelService(retrofit);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public SpaceTravelService get() {
        return provideSpaceTravelService(module, retrofitProvider.get());
    }
}
