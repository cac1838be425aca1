/*
 * Turns a GeoLookupDataHandler into a PlaceNameService for Dagger by calling
 * DayViewHeaderCommonModule.providePlaceNameService, which wraps the handler in a new
 * PlaceNameServiceImpl. Each get() fetches the handler from its Provider, so the service depends
 * on what that Provider returns at that moment. A fresh service is produced on every call.
 */
package net.brasaro.go.dayview.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.datahandler.localization.PlaceNameService;

public final class DayViewHeaderCommonModule_ProvidePlaceNameServiceFactory implements Factory<PlaceNameService> {
    private final DayViewHeaderCommonModule module;

    private final Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider;

    public DayViewHeaderCommonModule_ProvidePlaceNameServiceFactory(DayViewHeaderCommonModule module, Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider) {
        this.module = module;
        this.geoLookupDataHandlerProvider = geoLookupDataHandlerProvider;
    }

    @Override
    public PlaceNameService get() {
        return provideInstance(module, geoLookupDataHandlerProvider);
    }

    public static PlaceNameService provideInstance(DayViewHeaderCommonModule module, Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider) {
        // The handler is resolved before the module is touched, so a failing Provider leaves the
        // module method uncalled.
        return proxyProvidePlaceNameService(module, geoLookupDataHandlerProvider.get());
    }

    public static DayViewHeaderCommonModule_ProvidePlaceNameServiceFactory create(DayViewHeaderCommonModule module, Provider<GeoLookupDataHandler> geoLookupDataHandlerProvider) {
        return new DayViewHeaderCommonModule_ProvidePlaceNameServiceFactory(module, geoLookupDataHandlerProvider);
    }

    public static PlaceNameService proxyProvidePlaceNameService(DayViewHeaderCommonModule instance, GeoLookupDataHandler geoLookupDataHandler) {
        // Throws NullPointerException with the fixed message on a null result. A null module also
        // fails here.
        return Preconditions.checkNotNull(instance.providePlaceNameService(geoLookupDataHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
