package net.brasaro.app.di.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.util.PlaceFormatter;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Dagger factory for PlaceFormatter. Its only dependency is the LocalizationManager binding, which
 * is resolved on each get().
 */
public final class ProcessModule_ProvidePlaceFormatterFactory implements Factory<PlaceFormatter> {
    private final ProcessModule module;
    private final Provider<LocalizationManager> localizationManagerProvider;

    public ProcessModule_ProvidePlaceFormatterFactory(ProcessModule module, Provider<LocalizationManager> localizationManagerProvider) {
        this.module = module;
        this.localizationManagerProvider = localizationManagerProvider;
    }

    @Override
    public PlaceFormatter get() {
        return provideInstance(module, localizationManagerProvider);
    }

    public static PlaceFormatter provideInstance(ProcessModule module, Provider<LocalizationManager> localizationManagerProvider) {
        // Fetches a LocalizationManager every time, so a new PlaceFormatter sees whatever instance
        // that binding currently supplies.
        return proxyProvidePlaceFormatter(module, localizationManagerProvider.get());
    }

    public static ProcessModule_ProvidePlaceFormatterFactory create(ProcessModule module, Provider<LocalizationManager> localizationManagerProvider){
        return new ProcessModule_ProvidePlaceFormatterFactory(module, localizationManagerProvider);
    }

    /**
     * For callers that already hold a LocalizationManager. A null from the module throws a
     * NullPointerException here.
     */
    public static PlaceFormatter proxyProvidePlaceFormatter(ProcessModule instance, LocalizationManager localizationManager) {
        return Preconditions.checkNotNull(instance.providePlaceFormatter(localizationManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
