/*
 * Dagger factory for the Cuban warning manager. Each get() resolves the localization manager and
 * the Boolean storage from their providers, then asks the module for a manager, which the module
 * builds new every time.
 */
package net.brasaro.go.attachments.hotels.results.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.attachments.hotels.results.util.HotelsCubanWarningManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;

public final class HotelsDayViewModule_ProvideCubanWarningManagerFactory implements Factory<HotelsCubanWarningManager> {
    private final HotelsDayViewModule module;
    private final Provider<LocalizationManager> localizationManagerProvider;
    /**
     * The storage comes from a Provider<Storage<Boolean>>, so it is whatever the graph binds for
     * that type, fetched again on each get().
     */
    private final Provider<Storage<Boolean>> cubanWarningHotelsShownBooleanStorageProvider;

    public HotelsDayViewModule_ProvideCubanWarningManagerFactory(HotelsDayViewModule module, Provider<LocalizationManager> localizationManagerProvider, Provider<Storage<Boolean>> cubanWarningHotelsShownBooleanStorageProvider) {
        this.module = module;
        this.localizationManagerProvider = localizationManagerProvider;
        this.cubanWarningHotelsShownBooleanStorageProvider = cubanWarningHotelsShownBooleanStorageProvider;
    }

    @Override
    public HotelsCubanWarningManager get() {
        // Both providers are resolved in argument order before the module is called, so a failure
        // in either one stops the call before any manager is built.
        return provideCubanWarningManager(module, localizationManagerProvider.get(), cubanWarningHotelsShownBooleanStorageProvider.get());
    }

    public static HotelsDayViewModule_ProvideCubanWarningManagerFactory create(HotelsDayViewModule module, Provider<LocalizationManager> localizationManagerProvider, Provider<Storage<Boolean>> cubanWarningHotelsShownBooleanStorageProvider) {
        return new HotelsDayViewModule_ProvideCubanWarningManagerFactory(module, localizationManagerProvider, cubanWarningHotelsShownBooleanStorageProvider);
    }

    /**
     * A null from the module is turned into a NullPointerException with the message below, so
     * callers never receive null.
     */
    public static HotelsCubanWarningManager provideCubanWarningManager(HotelsDayViewModule instance, LocalizationManager localizationManager, Storage<Boolean> cubanWarningHotelsShownBooleanStorage) {
        return Preconditions.checkNotNull(instance.provideCubanWarningManager(localizationManager, cubanWarningHotelsShownBooleanStorage), "Cannot return null from a non-@Nullable @Provides method");
    }
}
