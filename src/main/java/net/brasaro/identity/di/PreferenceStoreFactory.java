/*
 * Provides the IdSource through NidModule2.provideUtidRepository, combining a SharedPreferences
 * instance with a UuidGenerator. The static provideUtidRepository holds the module call and the
 * not-null check.
 */
package net.brasaro.identity.di;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.nid.entity.IdSource;
import net.brasaro.identity.nid.entity.UuidGenerator;

/**
 * Supplies the IdSource from NidModule2, built over shared preferences and a UUID
 * generator. Both are resolved on every get(), and the module is asked again each time.
 */
public final class PreferenceStoreFactory implements Factory<IdSource> {
    private final NidModule2 module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<UuidGenerator> uuidGeneratorProvider;

    public PreferenceStoreFactory(NidModule2 nidServicesModule, Provider<SharedPreferences> sharedPreferencesProvider, Provider<UuidGenerator> uuidGeneratorProvider) {
        this.module = nidServicesModule;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.uuidGeneratorProvider = uuidGeneratorProvider;
    }

    @Override
    public IdSource get() {
        // The preferences are resolved before the generator, matching the module's argument order.
        return provideUtidRepository(this.module, this.sharedPreferencesProvider.get(), this.uuidGeneratorProvider.get());
    }

    /**
     * Only records the module and providers. Nothing is read from preferences until get() runs.
     */
    public static PreferenceStoreFactory create(NidModule2 nidServicesModule, Provider<SharedPreferences> sharedPreferencesProvider, Provider<UuidGenerator> uuidGeneratorProvider) {
        PreferenceStoreFactory preferenceStoreFactory = new PreferenceStoreFactory(nidServicesModule, sharedPreferencesProvider, uuidGeneratorProvider);
        return preferenceStoreFactory;
    }

    /**
     * Direct callers can supply their own preferences and generator to build the IdSource without
     * providers.
     */
    public static IdSource provideUtidRepository(NidModule2 nidServicesModule, SharedPreferences sharedPreferences, UuidGenerator uuidGenerator) {
        IdSource provideUtidRepository = nidServicesModule.provideUtidRepository(sharedPreferences, uuidGenerator);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(provideUtidRepository);
        return provideUtidRepository;
    }
}
