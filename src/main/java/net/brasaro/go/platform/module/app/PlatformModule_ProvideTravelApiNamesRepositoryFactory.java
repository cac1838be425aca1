/*
 * Supplies a TravelApiNamesRepository that the module builds from a LocalizationManager and a
 * TravelApiNamesService, and rejects null. get() passes both providers to provideInstance, which
 * resolves the LocalizationManager before the service and calls
 * proxyProvideTravelApiNamesRepository to run the module method. The service argument is the type
 * that PlatformModule_ProvideTravelApiNamesServiceFactory supplies, which is itself assembled from
 * a base service and a result mapper.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.travelapi.repository.TravelApiNamesRepository;
import net.brasaro.app.domain.travelapi.service.TravelApiNamesService;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class PlatformModule_ProvideTravelApiNamesRepositoryFactory implements Factory<TravelApiNamesRepository> {
    private final PlatformModule module;

    private final Provider<LocalizationManager> localizationManagerProvider;

    /**
     * Yields the domain-level TravelApiNamesService, resolved after the LocalizationManager on
     * each get().
     */
    private final Provider<TravelApiNamesService> travelApiNamesServiceProvider;

    /**
     * Takes the LocalizationManager provider before the service provider, matching the module
     * method's parameter order; nothing is resolved here.
     */
    public PlatformModule_ProvideTravelApiNamesRepositoryFactory(PlatformModule module, Provider<LocalizationManager> localizationManagerProvider, Provider<TravelApiNamesService> travelApiNamesServiceProvider) {  

        this.module = module;
        this.localizationManagerProvider = localizationManagerProvider;
        this.travelApiNamesServiceProvider = travelApiNamesServiceProvider;
    }

    @Override
    public TravelApiNamesRepository get() {  
        return provideInstance(module, localizationManagerProvider, travelApiNamesServiceProvider);
    }

    public static TravelApiNamesRepository provideInstance(PlatformModule module, Provider<LocalizationManager> localizationManagerProvider, Provider<TravelApiNamesService> travelApiNamesServiceProvider) { 
        return proxyProvideTravelApiNamesRepository(module, localizationManagerProvider.get(), travelApiNamesServiceProvider.get());

    }

    public static PlatformModule_ProvideTravelApiNamesRepositoryFactory create(PlatformModule module, Provider<LocalizationManager> localizationManagerProvider, Provider<TravelApiNamesService> travelApiNamesServiceProvider) {  
        return new PlatformModule_ProvideTravelApiNamesRepositoryFactory(module, localizationManagerProvider, travelApiNamesServiceProvider);
    }

    public static TravelApiNamesRepository proxyProvideTravelApiNamesRepository(PlatformModule instance, LocalizationManager localizationManager, TravelApiNamesService travelApiNamesService) {  
        // A null return from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideTravelApiNamesRepository(localizationManager, travelApiNamesService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
