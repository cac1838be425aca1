/*
 * Builds a RailsBraintreeTokenBaseService by resolving a Retrofit instance from its provider and
 * passing it to the module's provideRailsBraintreeTokenBaseService method, with the static proxy
 * rejecting a null result. The service it returns is the type that
 * ProvideRailsBraintreeTokenServiceFactory takes as its serviceProvider.
 */
package net.brasaro.app.di.rails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.rails.dbooking.service.RailsBraintreeTokenBaseService;

import retrofit2.Retrofit;

public final class RailsDBookingModule_ProvideRailsBraintreeTokenBaseServiceFactory implements Factory<RailsBraintreeTokenBaseService> {
    private final RailsDBookingModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RailsDBookingModule_ProvideRailsBraintreeTokenBaseServiceFactory(RailsDBookingModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RailsBraintreeTokenBaseService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static RailsBraintreeTokenBaseService provideInstance(RailsDBookingModule module, Provider<Retrofit> retrofitProvider) {
        // The Retrofit provider is resolved on every call, and the module method runs again each
        // time, since nothing here keeps the built service.
        return proxyProvideRailsBraintreeTokenBaseService(module, retrofitProvider.get());
    }

    public static RailsDBookingModule_ProvideRailsBraintreeTokenBaseServiceFactory create(RailsDBookingModule module, Provider<Retrofit> retrofitProvider) {
        return new RailsDBookingModule_ProvideRailsBraintreeTokenBaseServiceFactory(module, retrofitProvider);
    }

    public static RailsBraintreeTokenBaseService proxyProvideRailsBraintreeTokenBaseService(RailsDBookingModule instance, Retrofit retrofit) {
        // A null service from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideRailsBraintreeTokenBaseService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
