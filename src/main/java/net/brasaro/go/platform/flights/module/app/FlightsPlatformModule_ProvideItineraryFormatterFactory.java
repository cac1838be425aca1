/*
 * Produces an ItineraryFormatter from comma, calendar, string-resource, locale and
 * culture-preference dependencies by calling FlightsPlatformModule.provideItineraryFormatter. Each
 * get() resolves the five Providers held in fields and passes the values to the static helper. The
 * helper forwards them to the module and fails fast on a null result. No instance is cached here,
 * so each get() invokes the module again. ItineraryFormatter is the only input of
 * FlightsPlatformModule_ProvideItineraryLegViewModelFactoryFactory, so a change to this binding
 * reaches that one too.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.util.ItineraryFormatter;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.util.datetime.GoCalendar;

/**
 * The fields hold Providers rather than values, so each dependency is resolved only when get()
 * runs, not when the factory is built.
 */
public final class FlightsPlatformModule_ProvideItineraryFormatterFactory implements Factory<ItineraryFormatter> {
    private final FlightsPlatformModule module;
    private final Provider<CommaProvider> commaProvider;
    private final Provider<GoCalendar> calendarProvider;
    private final Provider<StringResources> stringResourcesProvider;
    private final Provider<ResourceLocaleProvider> resourceLocaleProvider;
    private final Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider;

    public FlightsPlatformModule_ProvideItineraryFormatterFactory(FlightsPlatformModule module, Provider<CommaProvider> commaProvider, Provider<GoCalendar> calendarProvider, Provider<StringResources> stringResourcesProvider, Provider<ResourceLocaleProvider> resourceLocaleProvider, Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider) {
        this.module = module;
        this.commaProvider = commaProvider;
        this.calendarProvider = calendarProvider;
        this.stringResourcesProvider = stringResourcesProvider;
        this.resourceLocaleProvider = resourceLocaleProvider;
        this.culturePreferencesRepositoryProvider = culturePreferencesRepositoryProvider;
    }

    public static FlightsPlatformModule_ProvideItineraryFormatterFactory create(FlightsPlatformModule module, Provider<CommaProvider> commaProvider, Provider<GoCalendar> calendarProvider, Provider<StringResources> stringResourcesProvider, Provider<ResourceLocaleProvider> resourceLocaleProvider, Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider) {
        return new FlightsPlatformModule_ProvideItineraryFormatterFactory(module, commaProvider, calendarProvider, stringResourcesProvider, resourceLocaleProvider, culturePreferencesRepositoryProvider);
    }

    /**
     * The arguments follow the module method's order: comma, calendar, string resources, resource
     * locale, culture preferences. Despite their names, commaProvider and resourceLocaleProvider
     * here are already-resolved CommaProvider and ResourceLocaleProvider objects, not javax.inject
     * Providers.
     */
    public static ItineraryFormatter provideItineraryFormatter(FlightsPlatformModule module, CommaProvider commaProvider, GoCalendar calendar, StringResources stringResources, ResourceLocaleProvider resourceLocaleProvider, CulturePreferencesRepository culturePreferencesRepository) {
        ItineraryFormatter itineraryFormatter = module.provideItineraryFormatter(commaProvider, calendar, stringResources, resourceLocaleProvider, culturePreferencesRepository);
        // A null from the module becomes a NullPointerException here rather than a null dependency
        // further down.
        Preconditions.checkNotNullFromProvides(itineraryFormatter);
        return itineraryFormatter;
    }

    @Override
    public ItineraryFormatter get() {
        // All five Providers are queried on every call, in the order they appear, before the
        // module method runs.
        return provideItineraryFormatter(module, commaProvider.get(), calendarProvider.get(), stringResourcesProvider.get(), resourceLocaleProvider.get(), culturePreferencesRepositoryProvider.get());
    }
}
