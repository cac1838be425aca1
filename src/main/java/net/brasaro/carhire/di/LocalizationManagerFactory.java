/*
 * Creates the LocationRepository returned by CarHireModule.provideNamesRepository from a
 * CulturePreferencesRepository and a LocationApi. get() resolves both from providers, culture
 * preferences first, then the location API. It passes them to the static
 * provideLocalizationManager, which applies Dagger's null check.
 */
package net.brasaro.carhire.di;

import app.location.api.LocationApi;
import app.location.repository.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.CulturePreferencesRepository;

public final class LocalizationManagerFactory implements Factory<LocationRepository> {
    private final CarHireModule module;

    private final Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider;

    private final Provider<LocationApi> locationApiProvider;

    public LocalizationManagerFactory(CarHireModule module,
            Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider,
            Provider<LocationApi> locationApiProvider) {
        this.module = module;
        this.culturePreferencesRepositoryProvider = culturePreferencesRepositoryProvider;
        this.locationApiProvider = locationApiProvider;
    }

    /**
     * Neither dependency is fetched until this call, so a failing provider shows up on the first
     * request rather than when the factory is built.
     */
    @Override
    public LocationRepository get() {
        return provideLocalizationManager(module, culturePreferencesRepositoryProvider.get(), locationApiProvider.get());
    }

    public static LocalizationManagerFactory create(CarHireModule module,
            Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider,
            Provider<LocationApi> locationApiProvider) {
        return new LocalizationManagerFactory(module, culturePreferencesRepositoryProvider, locationApiProvider);
    }

    /**
     * A null from provideNamesRepository becomes a NullPointerException through Dagger's
     * Preconditions check.
     */
    public static LocationRepository provideLocalizationManager(CarHireModule instance,
            CulturePreferencesRepository culturePreferencesRepository, LocationApi locationApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideNamesRepository(culturePreferencesRepository, locationApi));
    }
}
