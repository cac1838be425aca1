/*
 * Turns a Retrofit instance into the TripsService network interface by calling
 * ExploreTripsModule.provideTripsService. The Retrofit comes from its provider and is the same
 * type RetrofitFactory produces, and the resulting service is what TripsInteractorFactory
 * consumes.
 */
package net.brasaro.exploretrips.widget.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.exploretrips.widget.data.network.TripsService;

import retrofit2.Retrofit;

public final class TripsServiceFactory implements Factory<TripsService> {
    private final ExploreTripsModule module;
    private final Provider<Retrofit> retrofitProvider;

    public TripsServiceFactory(ExploreTripsModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    public static TripsServiceFactory create(ExploreTripsModule module, Provider<Retrofit> provider) {
        return new TripsServiceFactory(module, provider);
    }

    public static TripsService provideTripsService(ExploreTripsModule module, Retrofit retrofit) {
        TripsService tripsService = module.provideTripsService(retrofit);
        // A null service from the module is rejected with NullPointerException.
        Preconditions.checkNotNullFromProvides(tripsService);
        return tripsService;
    }

    @Override
    public TripsService get() {
        // The Retrofit is resolved from its provider each time before the module builds the
        // service.
        return TripsServiceFactory.provideTripsService(this.module, this.retrofitProvider.get());
    }
}
