/*
 * Supplies a TravelApiNamesBaseService by giving a Retrofit instance to the module's
 * provideTravelApiNamesBaseService and rejecting a null result. get() goes through
 * provideInstance, which resolves Retrofit, into proxyProvideTravelApiNamesBaseService; the
 * resulting base service is one of the two inputs that
 * PlatformModule_ProvideTravelApiNamesServiceFactory takes.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.travelapi.service.TravelApiNamesBaseService;

import retrofit2.Retrofit;

public final class PlatformModule_ProvideTravelApiNamesBaseServiceFactory implements Factory<TravelApiNamesBaseService> {
    private final PlatformModule module;

    /**
     * Not resolved at construction; each get() calls it once before the module method runs.
     */
    private final Provider<Retrofit> retrofitProvider;

    public PlatformModule_ProvideTravelApiNamesBaseServiceFactory(PlatformModule module, Provider<Retrofit> retrofitProvider) {  

        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TravelApiNamesBaseService get() {  
        return provideInstance(module, retrofitProvider);
    }

    public static TravelApiNamesBaseService provideInstance(PlatformModule module, Provider<Retrofit> retrofitProvider) { 
        return proxyProvideTravelApiNamesBaseService(module, retrofitProvider.get());

    }

    public static PlatformModule_ProvideTravelApiNamesBaseServiceFactory create(PlatformModule module, Provider<Retrofit> retrofitProvider) {  
        return new PlatformModule_ProvideTravelApiNamesBaseServiceFactory(module, retrofitProvider);
    }

    public static TravelApiNamesBaseService proxyProvideTravelApiNamesBaseService(PlatformModule instance, Retrofit retrofit) {  
        // A null base service is turned into a NullPointerException with this message rather than
        // returned.
        return Preconditions.checkNotNull(instance.provideTravelApiNamesBaseService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
