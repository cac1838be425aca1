/*
 * Turns a Retrofit instance into a TravelApiNamesBaseService through
 * CarHireModule.provideBaseService. Its input is the type RetrofitFactory produces, and its output
 * is the type TravelApiNamesRepositoryFactory wraps in a Lazy.
 */
package net.brasaro.carhire.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.travelapi.data.service.TravelApiNamesBaseService;

import retrofit2.Retrofit;

public final class TravelApiNamesServiceFactory implements Factory<TravelApiNamesBaseService> {
    private final CarHireModule module;

    private final Provider<Retrofit> retrofitProvider;

    public TravelApiNamesServiceFactory(CarHireModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TravelApiNamesBaseService get() {
        // Retrofit is resolved on each call, so every request for the service asks the Retrofit
        // provider again.
        return provideNamesService(module, retrofitProvider.get());
    }

    public static TravelApiNamesServiceFactory create(CarHireModule module,
            Provider<Retrofit> retrofitProvider) {
        return new TravelApiNamesServiceFactory(module, retrofitProvider);
    }

    /**
     * A null from provideBaseService becomes a NullPointerException through Dagger's Preconditions
     * check.
     */
    public static TravelApiNamesBaseService provideNamesService(CarHireModule instance,
            Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideBaseService(retrofit));
    }
}
