/*
 * Builds a RailsCreateOrderBaseService from a Retrofit instance resolved through its provider,
 * handing it to the module's provideRailsCreateOrderBaseService method and rejecting a null result
 * in the static proxy. This is the base service that ProvideRailsCreateOrderServiceFactory takes
 * as its serviceProvider.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dbooking.service.RailsCreateOrderBaseService;

import retrofit2.Retrofit;

public final class RailsDBookingModule_ProvideRailsCreateOrderBaseServiceFactory implements Factory<RailsCreateOrderBaseService> {
    private final RailsDBookingModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RailsDBookingModule_ProvideRailsCreateOrderBaseServiceFactory(RailsDBookingModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RailsCreateOrderBaseService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static RailsCreateOrderBaseService provideInstance(RailsDBookingModule module, Provider<Retrofit> retrofitProvider) {
        // Retrofit is resolved on each get(), and because this class stores no built service, the
        // module method runs again every time.
        return proxyProvideRailsCreateOrderBaseService(module, retrofitProvider.get());
    }

    public static RailsDBookingModule_ProvideRailsCreateOrderBaseServiceFactory create(RailsDBookingModule module, Provider<Retrofit> retrofitProvider) {
        return new RailsDBookingModule_ProvideRailsCreateOrderBaseServiceFactory(module, retrofitProvider);
    }

    public static RailsCreateOrderBaseService proxyProvideRailsCreateOrderBaseService(RailsDBookingModule instance, Retrofit retrofit) {
        // A null service from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideRailsCreateOrderBaseService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
