/*
 * A Dagger Factory that supplies RouteHappyConverter by resolving an IcaoToIataMapper and calling
 * provideRouteHappyConverter on the held module, which wraps it in RouteHappyConverterImpl. get
 * delegates to provideInstance, which reads the mapper provider on every call and forwards it to
 * proxyProvideRouteHappyConverter, where a null result is rejected. Each get returns a new
 * converter.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.bookingdetails.services.IcaoToIataMapper;

public final class BookingDetailsAppModule_ProvideRouteHappyConverterFactory
        implements Factory<RouteHappyConverter> {
    private final BookingDetailsAppModule module;

    private final Provider<IcaoToIataMapper> icaoToIataMapperProvider;

    public BookingDetailsAppModule_ProvideRouteHappyConverterFactory(
            BookingDetailsAppModule module, Provider<IcaoToIataMapper> icaoToIataMapperProvider) {
        this.module = module;
        this.icaoToIataMapperProvider = icaoToIataMapperProvider;
    }

    @Override
    public RouteHappyConverter get() {
        return provideInstance(module, icaoToIataMapperProvider);
    }

    public static RouteHappyConverter provideInstance(
            BookingDetailsAppModule module, Provider<IcaoToIataMapper> icaoToIataMapperProvider) {
        // The mapper is fetched from its provider at this point on every call; whether it is a
        // shared instance depends on that provider.
        return proxyProvideRouteHappyConverter(module, icaoToIataMapperProvider.get());
    }

    public static BookingDetailsAppModule_ProvideRouteHappyConverterFactory create(
            BookingDetailsAppModule module, Provider<IcaoToIataMapper> icaoToIataMapperProvider) {
        return new BookingDetailsAppModule_ProvideRouteHappyConverterFactory(
                module, icaoToIataMapperProvider);
    }

    public static RouteHappyConverter proxyProvideRouteHappyConverter(
            BookingDetailsAppModule instance, IcaoToIataMapper icaoToIataMapper) {
        // If the module returns null, a NullPointerException with this message is thrown.
        return Preconditions.checkNotNull(
                instance.provideRouteHappyConverter(icaoToIataMapper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
