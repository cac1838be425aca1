/*
 * Supplies the domain TravelApiNamesService by having the module combine a
 * TravelApiNamesBaseService with a TravelApiNamesResultMapper, and rejects a null result. get()
 * hands both providers to provideInstance, which resolves the base service first and the mapper
 * second, then calls proxyProvideTravelApiNamesService to invoke the module. Its inputs are the
 * types that the base-service and result-mapper factories in this package supply, and its output
 * is what PlatformModule_ProvideTravelApiNamesRepositoryFactory takes.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.travelapi.mapper.TravelApiNamesResultMapper;
import net.brasaro.app.data.travelapi.service.TravelApiNamesBaseService;
import net.brasaro.app.domain.travelapi.service.TravelApiNamesService;

public final class PlatformModule_ProvideTravelApiNamesServiceFactory implements Factory<TravelApiNamesService> {
    private final PlatformModule module;

    /**
     * Source of the base service; resolved before the mapper on each get().
     */
    private final Provider<TravelApiNamesBaseService> baseServiceProvider;

    private final Provider<TravelApiNamesResultMapper> resultMapperProvider;

    public PlatformModule_ProvideTravelApiNamesServiceFactory(PlatformModule module, Provider<TravelApiNamesBaseService> baseServiceProvider, Provider<TravelApiNamesResultMapper> resultMapperProvider) {  

        this.module = module;
        this.baseServiceProvider = baseServiceProvider;
        this.resultMapperProvider = resultMapperProvider;
    }

    @Override
    public TravelApiNamesService get() {  
        return provideInstance(module, baseServiceProvider, resultMapperProvider);
    }

    public static TravelApiNamesService provideInstance(PlatformModule module, Provider<TravelApiNamesBaseService> baseServiceProvider, Provider<TravelApiNamesResultMapper> resultMapperProvider) { 
        // If the base service provider throws, the mapper provider is never asked and the module
        // method does not run.
        return proxyProvideTravelApiNamesService(module, baseServiceProvider.get(), resultMapperProvider.get());

    }

    public static PlatformModule_ProvideTravelApiNamesServiceFactory create(PlatformModule module, Provider<TravelApiNamesBaseService> baseServiceProvider, Provider<TravelApiNamesResultMapper> resultMapperProvider) {  
        return new PlatformModule_ProvideTravelApiNamesServiceFactory(module, baseServiceProvider, resultMapperProvider);
    }

    public static TravelApiNamesService proxyProvideTravelApiNamesService(PlatformModule instance, TravelApiNamesBaseService baseService, TravelApiNamesResultMapper resultMapper) {  
        // A null service raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideTravelApiNamesService(baseService, resultMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
