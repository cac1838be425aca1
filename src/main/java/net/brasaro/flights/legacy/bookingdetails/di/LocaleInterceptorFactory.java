/*
 * Supplies an OkHttp Interceptor that the module builds from a ResourceLocaleProvider, a
 * MiniEventsLogger and a CulturePreferencesRepository. get() resolves the three providers in that
 * order when called and passes the values to the static method, which null-checks the module's
 * result. The Interceptor it yields is the type HttpClientFactory consumes.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

import okhttp3.Interceptor;

public final class LocaleInterceptorFactory implements Factory<Interceptor> {

    private final BookingDetailsModule module;
    /**
     * All three providers are stored unresolved and nothing is fetched until get(), so building
     * this factory does not require the locale, logging or preference objects to exist yet.
     */
    private final Provider<ResourceLocaleProvider> localeProvider;
    private final Provider<MiniEventsLogger> loggerProvider;
    private final Provider<CulturePreferencesRepository> preferencesProvider;

    public LocaleInterceptorFactory(BookingDetailsModule module, Provider<ResourceLocaleProvider> localeProvider, Provider<MiniEventsLogger> loggerProvider, Provider<CulturePreferencesRepository> preferencesProvider) {
        this.module = module;
        this.localeProvider = localeProvider;
        this.loggerProvider = loggerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static LocaleInterceptorFactory create(BookingDetailsModule module, Provider<ResourceLocaleProvider> localeProvider, Provider<MiniEventsLogger> loggerProvider, Provider<CulturePreferencesRepository> preferencesProvider) {
        return new LocaleInterceptorFactory(module, localeProvider, loggerProvider, preferencesProvider);
    }

    /**
     * Static, so the same construction can be reached with plain values instead of providers; a
     * null interceptor from the module throws NullPointerException.
     */
    public static Interceptor provideLocaleInterceptor(BookingDetailsModule module, ResourceLocaleProvider localeProvider, MiniEventsLogger loggerProvider, CulturePreferencesRepository preferencesProvider) {
        Interceptor interceptor = module.createRouteHappyInterceptor(localeProvider, loggerProvider, preferencesProvider);
        Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }

    @Override
    public Interceptor get() {
        return provideLocaleInterceptor(module, this.localeProvider.get(), this.loggerProvider.get(), this.preferencesProvider.get());
    }
}
