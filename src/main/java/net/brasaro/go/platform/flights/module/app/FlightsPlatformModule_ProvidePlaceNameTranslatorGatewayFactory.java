/*
 * Supplies a PlaceNameTranslatorGateway by passing a ResourceLocaleProvider and a PlaceNameService
 * to FlightsPlatformModule.providePlaceNameTranslatorGateway. Both are held as Providers and
 * resolved inside get(). The PlaceNameService Provider may itself build a service through the
 * module on each call. The static method forwards the resolved values to the module and fails on a
 * null gateway.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameService;
import net.brasaro.shell.localization.PlaceNameTranslatorGateway;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;

public final class FlightsPlatformModule_ProvidePlaceNameTranslatorGatewayFactory implements Factory<PlaceNameTranslatorGateway> {
    private final FlightsPlatformModule module;
    private final Provider<ResourceLocaleProvider> resourceLocaleProvider;
    private final Provider<PlaceNameService> placeNameServiceProvider;

    public FlightsPlatformModule_ProvidePlaceNameTranslatorGatewayFactory(FlightsPlatformModule module, Provider<ResourceLocaleProvider> resourceLocaleProvider, Provider<PlaceNameService> placeNameServiceProvider) {
        this.module = module;
        this.resourceLocaleProvider = resourceLocaleProvider;
        this.placeNameServiceProvider = placeNameServiceProvider;
    }

    public static FlightsPlatformModule_ProvidePlaceNameTranslatorGatewayFactory create(FlightsPlatformModule module, Provider<ResourceLocaleProvider> resourceLocaleProvider, Provider<PlaceNameService> placeNameServiceProvider) {
        return new FlightsPlatformModule_ProvidePlaceNameTranslatorGatewayFactory(module, resourceLocaleProvider, placeNameServiceProvider);
    }

    /**
     * resourceLocaleProvider is an already-resolved ResourceLocaleProvider, not a javax.inject
     * Provider. The locale source comes first and the place-name service second.
     */
    public static PlaceNameTranslatorGateway providePlaceNameTranslatorGateway(FlightsPlatformModule module, ResourceLocaleProvider resourceLocaleProvider, PlaceNameService placeNameService) {
        PlaceNameTranslatorGateway placeNameTranslatorGateway = module.providePlaceNameTranslatorGateway(resourceLocaleProvider, placeNameService);
        // A null gateway from the module raises NullPointerException here, not later in a caller.
        Preconditions.checkNotNullFromProvides(placeNameTranslatorGateway);
        return placeNameTranslatorGateway;
    }

    @Override
    public PlaceNameTranslatorGateway get() {
        // The locale Provider is resolved before the service Provider. Both are queried anew on
        // every get().
        return providePlaceNameTranslatorGateway(module, resourceLocaleProvider.get(), placeNameServiceProvider.get());
    }
}
