/*
 * Creates FlightRequestIdHeaderFactory objects from a cabin-class-to-string mapper and
 * CultureSettings. The providers are stored at construction and read only when get() is called,
 * which passes one value from each to newInstance. newInstance builds the result directly for
 * callers that already hold both arguments.
 */
package net.brasaro.flights.networking.conductor.headers;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.flights.networking.conductor.request.mappers.MapFlightsCabinClassToString;
import net.brasaro.shell.localization.manager.model.CultureSettings;

public final class FlightRequestIdHeaderProvider implements Factory<FlightRequestIdHeaderFactory> {
    private final Provider<MapFlightsCabinClassToString> cabinClassMapperProvider;
    private final Provider<CultureSettings> cultureSettingsProvider;

    public FlightRequestIdHeaderProvider(Provider<MapFlightsCabinClassToString> cabinClassMapperProvider, Provider<CultureSettings> cultureSettingsProvider) {
        this.cabinClassMapperProvider = cabinClassMapperProvider;
        this.cultureSettingsProvider = cultureSettingsProvider;
    }

    public static FlightRequestIdHeaderProvider create(Provider<MapFlightsCabinClassToString> cabinClassMapperProvider, Provider<CultureSettings> cultureSettingsProvider) {
        return new FlightRequestIdHeaderProvider(cabinClassMapperProvider, cultureSettingsProvider);
    }

    public static FlightRequestIdHeaderFactory newInstance(MapFlightsCabinClassToString cabinClassMapper, CultureSettings cultureSettings) {
        return new FlightRequestIdHeaderFactory(cabinClassMapper, cultureSettings);
    }

    @Override
    public FlightRequestIdHeaderFactory get() {
        // CultureSettings is fetched again on every get(), so a header factory made later receives
        // whatever the provider returns at that moment.
        return newInstance(cabinClassMapperProvider.get(), cultureSettingsProvider.get());
    }
}
