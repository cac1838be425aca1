/*
 * Produces the RecentPlacesDataHandler for destination auto-suggest by passing seven dependencies,
 * each pulled from its provider at call time, to
 * FlightsPlatformModule.provideDestinationRecentAutoSuggestDataHandler. Two of them are
 * Storage<String> values, one for destinations and one for origins, and only their position tells
 * them apart. The constructor records the providers, get() resolves them, and the static method
 * forwards them to the module and rejects a null result.
 */
package net.brasaro.go.platform.flights.module.app;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.recentplaces.RecentPlacesDataHandler;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.placedb.GoPlacesDatabase;
import net.brasaro.shell.placedb.relevantcity.RelevantCityMapping;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class FlightsPlatformModule_ProvideDestinationRecentAutoSuggestDataHandlerFactory implements Factory<RecentPlacesDataHandler> {
    private final FlightsPlatformModule module;
    /**
     * Both storage providers share the type Provider<Storage<String>>, so swapping them in the
     * constructor or in create still compiles but hands the module origin storage where it expects
     * destination storage.
     */
    private final Provider<Storage<String>> destinationStorageProvider;
    /**
     * Feeds the second storage argument of the module call, which the static method receives under
     * the name storage.
     */
    private final Provider<Storage<String>> originStorageProvider;
    private final Provider<GoPlacesDatabase> goPlacesDatabaseProvider;
    private final Provider<ObjectMapper> objectMapperProvider;
    private final Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider;
    private final Provider<RelevantCityMapping> relevantCityMappingProvider;
    /**
     * Holds a Provider of SchedulerProvider; calling get() on it yields the SchedulerProvider
     * object the module receives, not a scheduler.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    public FlightsPlatformModule_ProvideDestinationRecentAutoSuggestDataHandlerFactory(FlightsPlatformModule module, Provider<Storage<String>> destinationStorageProvider, Provider<Storage<String>> originStorageProvider, Provider<GoPlacesDatabase> goPlacesDatabaseProvider, Provider<ObjectMapper> objectMapperProvider, Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider, Provider<RelevantCityMapping> relevantCityMappingProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.destinationStorageProvider = destinationStorageProvider;
        this.originStorageProvider = originStorageProvider;
        this.goPlacesDatabaseProvider = goPlacesDatabaseProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.culturePreferencesRepositoryProvider = culturePreferencesRepositoryProvider;
        this.relevantCityMappingProvider = relevantCityMappingProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static FlightsPlatformModule_ProvideDestinationRecentAutoSuggestDataHandlerFactory create(FlightsPlatformModule module, Provider<Storage<String>> destinationStorageProvider, Provider<Storage<String>> originStorageProvider, Provider<GoPlacesDatabase> goPlacesDatabaseProvider, Provider<ObjectMapper> objectMapperProvider, Provider<CulturePreferencesRepository> culturePreferencesRepositoryProvider, Provider<RelevantCityMapping> relevantCityMappingProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new FlightsPlatformModule_ProvideDestinationRecentAutoSuggestDataHandlerFactory(module, destinationStorageProvider, originStorageProvider, goPlacesDatabaseProvider, objectMapperProvider, culturePreferencesRepositoryProvider, relevantCityMappingProvider, schedulerProvider);
    }

    /**
     * Arguments reach the module in the same positions: destinationStorage first, then storage,
     * which get() fills from originStorageProvider. A null return from the module raises a
     * NullPointerException through checkNotNullFromProvides.
     */
    public static RecentPlacesDataHandler provideDestinationRecentAutoSuggestDataHandler(FlightsPlatformModule module, Storage<String> destinationStorage, Storage<String> storage, GoPlacesDatabase goPlacesDatabase, ObjectMapper objectMapper, CulturePreferencesRepository culturePreferencesRepository, RelevantCityMapping relevantCityMapping, SchedulerProvider schedulerProvider) {
        RecentPlacesDataHandler provided = module.provideDestinationRecentAutoSuggestDataHandler(destinationStorage, storage, goPlacesDatabase, objectMapper, culturePreferencesRepository, relevantCityMapping, schedulerProvider);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }

    @Override
    public RecentPlacesDataHandler get() {
        // All seven providers are queried in declaration order on every call, so any of them that
        // creates new objects does so each time this handler is requested.
        return provideDestinationRecentAutoSuggestDataHandler(this.module, this.destinationStorageProvider.get(), this.originStorageProvider.get(), this.goPlacesDatabaseProvider.get(), this.objectMapperProvider.get(), this.culturePreferencesRepositoryProvider.get(), this.relevantCityMappingProvider.get(), this.schedulerProvider.get());
    }
}
