/*
 * Supplies a TravelApiNamesResultMapper that the module builds from a LocalizationManager, and
 * fails if the module returns null. get() forwards to provideInstance, which resolves the
 * LocalizationManager and calls proxyProvideTravelApiNamesResultMapper; the mapper it produces is
 * the second input of PlatformModule_ProvideTravelApiNamesServiceFactory.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.travelapi.mapper.TravelApiNamesResultMapper;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class PlatformModule_ProvideTravelApiNamesResultMapperFactory implements Factory<TravelApiNamesResultMapper> {
    private final PlatformModule module;

    /**
     * Resolved once per get() call inside provideInstance, never at construction.
     */
    private final Provider<LocalizationManager> localizationManagerProvider;

    public PlatformModule_ProvideTravelApiNamesResultMapperFactory(PlatformModule module, Provider<LocalizationManager> localizationManagerProvider) {  

        this.module = module;
        this.localizationManagerProvider = localizationManagerProvider;
    }

    @Override
    public TravelApiNamesResultMapper get() {  
        return provideInstance(module, localizationManagerProvider);
    }

    public static TravelApiNamesResultMapper provideInstance(PlatformModule module, Provider<LocalizationManager> localizationManagerProvider) { 
        // Each call asks the provider again and builds through the module again; this factory
        // keeps no earlier mapper.
        return proxyProvideTravelApiNamesResultMapper(module, localizationManagerProvider.get());

    }

    public static PlatformModule_ProvideTravelApiNamesResultMapperFactory create(PlatformModule module, Provider<LocalizationManager> localizationManagerProvider) {  
        return new PlatformModule_ProvideTravelApiNamesResultMapperFactory(module, localizationManagerProvider);
    }

    public static TravelApiNamesResultMapper proxyProvideTravelApiNamesResultMapper(PlatformModule instance, LocalizationManager localizationManager) {  
        // A null from the module is reported as a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideTravelApiNamesResultMapper(localizationManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
