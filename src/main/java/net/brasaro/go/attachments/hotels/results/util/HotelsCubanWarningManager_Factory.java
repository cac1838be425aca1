/*
 * Dagger factory for HotelsCubanWarningManager that holds two providers. get() asks each provider
 * for a value on every call and passes both to newInstance, so each call builds a new manager.
 * create() only wraps the providers, and newInstance() lets callers construct a manager directly
 * without providers.
 */
package net.brasaro.go.attachments.hotels.results.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class HotelsCubanWarningManager_Factory implements Factory<HotelsCubanWarningManager> {
    private final Provider<LocalizationManager> localizationManagerProvider;
    private final Provider<Storage<Boolean>> cubanWarningHotelsShownStorageProvider;

    public HotelsCubanWarningManager_Factory(Provider<LocalizationManager> localizationManagerProvider, Provider<Storage<Boolean>> cubanWarningHotelsShownStorageProvider) {
        this.localizationManagerProvider = localizationManagerProvider;
        this.cubanWarningHotelsShownStorageProvider = cubanWarningHotelsShownStorageProvider;
    }

    @Override
    public HotelsCubanWarningManager get() {
        // The providers are queried here, at each get() call, not when the factory is created.
        return newInstance(this.localizationManagerProvider.get(), this.cubanWarningHotelsShownStorageProvider.get());
    }

    /**
     * Stores the providers unchanged; nothing is resolved yet.
     */
    public static HotelsCubanWarningManager_Factory create(Provider<LocalizationManager> localizationManagerProvider, Provider<Storage<Boolean>> cubanWarningHotelsShownStorageProvider) {
        return new HotelsCubanWarningManager_Factory(localizationManagerProvider, cubanWarningHotelsShownStorageProvider);
    }

    /**
     * Shared by get() and direct callers.
     */
    public static HotelsCubanWarningManager newInstance(LocalizationManager localizationManager, Storage<Boolean> cubanWarningHotelsShownStorage) {
        return new HotelsCubanWarningManager(localizationManager, cubanWarningHotelsShownStorage);
    }
}
