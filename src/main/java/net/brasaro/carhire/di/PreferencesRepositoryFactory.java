/*
 * Builds a SearchConfigCache from CarHireModule.provideSearchCache, given a Storage of String
 * values and a Jackson ObjectMapper taken from providers at each get().
 */
package net.brasaro.carhire.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.carhire.searchconfig.SearchConfigCache;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class PreferencesRepositoryFactory implements Factory<SearchConfigCache> {
    private final CarHireModule module;

    private final Provider<Storage<String>> storageProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    public PreferencesRepositoryFactory(CarHireModule module,
            Provider<Storage<String>> storageProvider, Provider<ObjectMapper> objectMapperProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    /**
     * The storage is fetched before the ObjectMapper, and both are resolved on every call rather
     * than held by the factory.
     */
    @Override
    public SearchConfigCache get() {
        return providePreferencesRepository(module, storageProvider.get(), objectMapperProvider.get());
    }

    /**
     * Dagger's check turns a null from provideSearchCache into a NullPointerException.
     */
    public static SearchConfigCache providePreferencesRepository(CarHireModule instance,
            Storage<String> storage, ObjectMapper objectMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideSearchCache(storage, objectMapper));
    }
}
