/*
 * Supplies a RouteHappyConverter that the module creates from an IcaoToIataMapper, the type
 * ContextServiceFactory supplies; the converter is then one of the inputs to
 * RouteHappyPresenterFactory.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.airport.IcaoToIataMapper;
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter;

public final class RouteHappyRepositoryFactory implements Factory<RouteHappyConverter> {

    private final BookingDetailsModule module;
    /**
     * Despite its name, this provider carries the IcaoToIataMapper, and it is resolved only when
     * get() runs.
     */
    private final Provider<IcaoToIataMapper> providerProvider;

    public RouteHappyRepositoryFactory(BookingDetailsModule module, Provider<IcaoToIataMapper> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    public static RouteHappyRepositoryFactory create(BookingDetailsModule module, Provider<IcaoToIataMapper> providerProvider) {
        return new RouteHappyRepositoryFactory(module, providerProvider);
    }

    /**
     * A null converter from the module fails with NullPointerException instead of being returned.
     */
    public static RouteHappyConverter provideRouteHappyRepository(BookingDetailsModule module, IcaoToIataMapper provider) {
        RouteHappyConverter converter = module.createIcaoToIataConverter(provider);
        Preconditions.checkNotNullFromProvides(converter);
        return converter;
    }

    @Override
    public RouteHappyConverter get() {
        return provideRouteHappyRepository(module, providerProvider.get());
    }
}
