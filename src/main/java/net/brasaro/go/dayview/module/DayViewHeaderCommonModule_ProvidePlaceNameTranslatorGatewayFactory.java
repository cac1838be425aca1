/*
 * Builds the PlaceNameTranslatorGateway binding from DayViewHeaderCommonModule, which wraps a
 * PlaceNameService and a LocalizationManager in a new PlaceNameTranslatorGatewayImpl. If the graph
 * binds PlaceNameService through providePlaceNameService, one get() here builds the whole chain: a
 * GeoLookupDataHandler lookup, a new service, then a new gateway. Nothing is cached, so repeated
 * calls repeat that work.
 */
package net.brasaro.go.dayview.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameService;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameTranslatorGateway;
import net.brasaro.shell.localization.manager.LocalizationManager;

public final class DayViewHeaderCommonModule_ProvidePlaceNameTranslatorGatewayFactory implements Factory<PlaceNameTranslatorGateway> {
    private final DayViewHeaderCommonModule module;

    private final Provider<LocalizationManager> localizationManagerProvider;

    private final Provider<PlaceNameService> placeNameServiceProvider;

    public DayViewHeaderCommonModule_ProvidePlaceNameTranslatorGatewayFactory(DayViewHeaderCommonModule module, Provider<LocalizationManager> localizationManagerProvider, Provider<PlaceNameService> placeNameServiceProvider) {
        this.module = module;
        this.localizationManagerProvider = localizationManagerProvider;
        this.placeNameServiceProvider = placeNameServiceProvider;
    }

    @Override
    public PlaceNameTranslatorGateway get() {
        return provideInstance(module, localizationManagerProvider, placeNameServiceProvider);
    }

    public static PlaceNameTranslatorGateway provideInstance(DayViewHeaderCommonModule module, Provider<LocalizationManager> localizationManagerProvider, Provider<PlaceNameService> placeNameServiceProvider) {
        // The localization manager is resolved before the place name service, matching this
        // factory's parameter order. The module method then hands them to the gateway constructor
        // in the opposite order.
        return proxyProvidePlaceNameTranslatorGateway(module, localizationManagerProvider.get(), placeNameServiceProvider.get());
    }

    public static DayViewHeaderCommonModule_ProvidePlaceNameTranslatorGatewayFactory create(DayViewHeaderCommonModule module, Provider<LocalizationManager> localizationManagerProvider, Provider<PlaceNameService> placeNameServiceProvider) {
        return new DayViewHeaderCommonModule_ProvidePlaceNameTranslatorGatewayFactory(module, localizationManagerProvider, placeNameServiceProvider);
    }

    public static PlaceNameTranslatorGateway proxyProvidePlaceNameTranslatorGateway(DayViewHeaderCommonModule instance, LocalizationManager localizationManager, PlaceNameService placeNameService) {
        // A null gateway from the module method raises NullPointerException here instead of
        // reaching the caller.
        return Preconditions.checkNotNull(instance.providePlaceNameTranslatorGateway(localizationManager, placeNameService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
