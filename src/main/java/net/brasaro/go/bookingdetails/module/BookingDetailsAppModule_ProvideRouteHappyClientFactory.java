/*
 * A Dagger Factory that supplies RouteHappyClient by resolving a service, a converter and a cache
 * and passing them to provideRouteHappyClient on the held module. get delegates to
 * provideInstance, which reads the three providers on every call and hands the values to
 * proxyProvideRouteHappyClient, where a null result is rejected. The factory stores only the
 * module and the providers, so each get builds a new client. Whether the service, converter and
 * cache are shared between clients depends on what those providers return.
 */
package net.brasaro.go.bookingdetails.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyCache;
import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyClient;
import net.brasaro.go.bookingdetails.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.bookingdetails.routehappy.data.service.RouteHappyService;

public final class BookingDetailsAppModule_ProvideRouteHappyClientFactory
        implements Factory<RouteHappyClient> {
    private final BookingDetailsAppModule module;

    /**
     * The three providers are held unresolved; they are read only inside provideInstance.
     */
    private final Provider<RouteHappyService> routeHappyServiceProvider;

    private final Provider<RouteHappyConverter> routeHappyConverterProvider;

    private final Provider<RouteHappyCache> routeHappyCacheProvider;

    public BookingDetailsAppModule_ProvideRouteHappyClientFactory(
            BookingDetailsAppModule module,
            Provider<RouteHappyService> routeHappyServiceProvider,
            Provider<RouteHappyConverter> routeHappyConverterProvider,
            Provider<RouteHappyCache> routeHappyCacheProvider) {
        this.module = module;
        this.routeHappyServiceProvider = routeHappyServiceProvider;
        this.routeHappyConverterProvider = routeHappyConverterProvider;
        this.routeHappyCacheProvider = routeHappyCacheProvider;
    }

    @Override
    public RouteHappyClient get() {
        return provideInstance(
                module, routeHappyServiceProvider, routeHappyConverterProvider, routeHappyCacheProvider);
    }

    public static RouteHappyClient provideInstance(
            BookingDetailsAppModule module,
            Provider<RouteHappyService> routeHappyServiceProvider,
            Provider<RouteHappyConverter> routeHappyConverterProvider,
            Provider<RouteHappyCache> routeHappyCacheProvider) {
        // The providers are read in argument order: service, converter, then cache. Any side
        // effects of building them happen in that order.
        return proxyProvideRouteHappyClient(
                module,
                routeHappyServiceProvider.get(),
                routeHappyConverterProvider.get(),
                routeHappyCacheProvider.get());
    }

    /**
     * A static equivalent of the constructor that takes the module and the three providers in the
     * same order.
     */
    public static BookingDetailsAppModule_ProvideRouteHappyClientFactory create(
            BookingDetailsAppModule module,
            Provider<RouteHappyService> routeHappyServiceProvider,
            Provider<RouteHappyConverter> routeHappyConverterProvider,
            Provider<RouteHappyCache> routeHappyCacheProvider) {
        return new BookingDetailsAppModule_ProvideRouteHappyClientFactory(
                module, routeHappyServiceProvider, routeHappyConverterProvider, routeHappyCacheProvider);
    }

    public static RouteHappyClient proxyProvideRouteHappyClient(
            BookingDetailsAppModule instance,
            RouteHappyService service,
            RouteHappyConverter converter,
            RouteHappyCache cache) {
        // If the module returns null, a NullPointerException with this message is thrown instead
        // of a null client being handed out.
        return Preconditions.checkNotNull(
                instance.provideRouteHappyClient(service, converter, cache),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
