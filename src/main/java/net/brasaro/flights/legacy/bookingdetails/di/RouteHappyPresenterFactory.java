/*
 * Supplies a RouteHappyRepository that the module builds from a service, a converter and a cache.
 * Those inputs are the types that RouteHappyServiceFactory, RouteHappyRepositoryFactory and
 * RouteHappyStateFactory supply, so this factory sits at the end of the chain those factories
 * feed. get() resolves the three providers when called and passes the values to the static method,
 * which null-checks the result.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.booking.routehappy.data.repository.RouteHappyCache;
import net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository;
import net.brasaro.go.bookingdetails.routehappy.data.service.RouteHappyService;

public final class RouteHappyPresenterFactory implements Factory<RouteHappyRepository> {

    private final BookingDetailsModule module;
    private final Provider<RouteHappyService> serviceProvider;
    /**
     * repositoryProvider yields the converter and stateProvider yields the cache. The names differ
     * from the types they carry, so match by type when changing the wiring.
     */
    private final Provider<RouteHappyConverter> repositoryProvider;
    private final Provider<RouteHappyCache> stateProvider;

    public RouteHappyPresenterFactory(BookingDetailsModule module, Provider<RouteHappyService> serviceProvider, Provider<RouteHappyConverter> repositoryProvider, Provider<RouteHappyCache> stateProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.stateProvider = stateProvider;
    }

    public static RouteHappyPresenterFactory create(BookingDetailsModule module, Provider<RouteHappyService> serviceProvider, Provider<RouteHappyConverter> repositoryProvider, Provider<RouteHappyCache> stateProvider) {
        return new RouteHappyPresenterFactory(module, serviceProvider, repositoryProvider, stateProvider);
    }

    public static RouteHappyRepository provideRouteHappyPresenter(BookingDetailsModule module, RouteHappyService serviceProvider, RouteHappyConverter repositoryProvider, RouteHappyCache stateProvider) {
        RouteHappyRepository repository = module.createRouteHappyRepository(serviceProvider, repositoryProvider, stateProvider);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public RouteHappyRepository get() {
        // Resolution order is service, then converter, then cache, which matches the static
        // method's parameter order.
        return provideRouteHappyPresenter(module, serviceProvider.get(), repositoryProvider.get(), stateProvider.get());
    }
}
