/*
 * Supplies a RouteHappyCache that the module builds from a ResourceLocaleProvider, a CurrentTime
 * source and a CulturePreferencesRepository. get() resolves these three providers in that order
 * when called and forwards the values to the static method, which null-checks the module's result.
 * The cache type is one of the inputs RouteHappyPresenterFactory takes.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.booking.routehappy.data.repository.RouteHappyCache;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.util.datetime.CurrentTime;

public final class RouteHappyStateFactory implements Factory<RouteHappyCache> {

    private final BookingDetailsModule module;
    /**
     * Held unresolved, so building the factory never reads locale, clock or preference state; each
     * get() fetches them.
     */
    private final Provider<ResourceLocaleProvider> localeProvider;
    private final Provider<CurrentTime> timeProvider;
    private final Provider<CulturePreferencesRepository> preferencesProvider;

    public RouteHappyStateFactory(BookingDetailsModule module, Provider<ResourceLocaleProvider> localeProvider, Provider<CurrentTime> timeProvider, Provider<CulturePreferencesRepository> preferencesProvider) {
        this.module = module;
        this.localeProvider = localeProvider;
        this.timeProvider = timeProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static RouteHappyStateFactory create(BookingDetailsModule module, Provider<ResourceLocaleProvider> localeProvider, Provider<CurrentTime> timeProvider, Provider<CulturePreferencesRepository> preferencesProvider) {
        return new RouteHappyStateFactory(module, localeProvider, timeProvider, preferencesProvider);
    }

    /**
     * Parameter names end in Provider but receive resolved values; a null cache throws
     * NullPointerException.
     */
    public static RouteHappyCache provideRouteHappyState(BookingDetailsModule module, ResourceLocaleProvider localeProvider, CurrentTime timeProvider, CulturePreferencesRepository preferencesProvider) {
        RouteHappyCache cache = module.createRouteHappyCache(localeProvider, timeProvider, preferencesProvider);
        Preconditions.checkNotNullFromProvides(cache);
        return cache;
    }

    @Override
    public RouteHappyCache get() {
        return provideRouteHappyState(module, localeProvider.get(), timeProvider.get(), preferencesProvider.get());
    }
}
