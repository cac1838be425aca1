/*
 * Supplies a RouteHappyService that the module creates from a Retrofit instance, the type
 * RetrofitFactory supplies. get() resolves Retrofit when called and returns the null-checked
 * service.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.routehappy.data.service.RouteHappyService;

import retrofit2.Retrofit;

public final class RouteHappyServiceFactory implements Factory<RouteHappyService> {
    private final BookingDetailsModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RouteHappyServiceFactory(BookingDetailsModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RouteHappyServiceFactory create(BookingDetailsModule module, Provider<Retrofit> retrofitProvider) {
        return new RouteHappyServiceFactory(module, retrofitProvider);
    }

    /**
     * The service type is one of the three inputs that RouteHappyPresenterFactory passes to the
     * module; a null service throws NullPointerException here.
     */
    public static RouteHappyService provideRouteHappyService(BookingDetailsModule module, Retrofit retrofitProvider) {
        RouteHappyService service = module.createRouteHappyService(retrofitProvider);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public RouteHappyService get() {
        return provideRouteHappyService(this.module, this.retrofitProvider.get());
    }
}
