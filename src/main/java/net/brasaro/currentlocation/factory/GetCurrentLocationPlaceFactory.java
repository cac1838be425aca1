/*
 * Supplies a GetCurrentLocationPlace to Dagger by delegating to
 * CurrentLocationModule.provideGetCurrentLocationPlace. get() fetches a gateway and a scheduler
 * provider from its two providers and hands them, with the module, to the static proxy method. The
 * proxy rejects a null result before returning it. Nothing is cached here, so each get() call asks
 * the module again.
 */
package net.brasaro.currentlocation.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.currentlocation.contract.GetCurrentLocationPlace;
import net.brasaro.currentlocation.gateway.CurrentLocationPlaceGateway;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class GetCurrentLocationPlaceFactory implements Factory<GetCurrentLocationPlace> {
    private final CurrentLocationModule module;
    /**
     * Read on every get() call rather than in the constructor, so the scope of the binding behind
     * this provider decides whether the gateway is shared.
     */
    private final Provider<CurrentLocationPlaceGateway> currentLocationPlaceGatewayProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public GetCurrentLocationPlaceFactory(CurrentLocationModule module, Provider<CurrentLocationPlaceGateway> currentLocationPlaceGatewayProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.currentLocationPlaceGatewayProvider = currentLocationPlaceGatewayProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    /**
     * Static way to build the factory; it does the same as calling the constructor.
     */
    public static GetCurrentLocationPlaceFactory create(CurrentLocationModule module, Provider<CurrentLocationPlaceGateway> currentLocationPlaceGatewayProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return new GetCurrentLocationPlaceFactory(module, currentLocationPlaceGatewayProvider, schedulerProviderProvider);
    }

    public static GetCurrentLocationPlace proxyProvideGetCurrentLocationPlace(CurrentLocationModule instance, CurrentLocationPlaceGateway currentLocationPlaceGateway, SchedulerProvider schedulerProvider) {
        GetCurrentLocationPlace getCurrentLocationPlace = instance.provideGetCurrentLocationPlace(currentLocationPlaceGateway, schedulerProvider);
        // If the module method returns null, Dagger's check throws NullPointerException here
        // instead of handing null to a consumer.
        Preconditions.checkNotNullFromProvides(getCurrentLocationPlace);
        return (GetCurrentLocationPlace) getCurrentLocationPlace;
    }

    public GetCurrentLocationPlace get() {
        // The gateway provider is read before the scheduler provider, in the order of the proxy's
        // parameters.
        return proxyProvideGetCurrentLocationPlace(this.module, this.currentLocationPlaceGatewayProvider.get(), this.schedulerProviderProvider.get());
    }
}
