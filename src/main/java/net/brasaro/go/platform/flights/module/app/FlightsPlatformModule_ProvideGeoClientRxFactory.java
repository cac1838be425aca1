/*
 * Derives a GeoClientRx from a FlightsClient by passing the client, fetched from its provider when
 * get() runs, to FlightsPlatformModule.provideGeoClientRx, and refuses a null result with a
 * NullPointerException.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.sdk.flightssdk.clients.GeoClientRx;

public final class FlightsPlatformModule_ProvideGeoClientRxFactory implements Factory<GeoClientRx> {
    private final FlightsPlatformModule module;
    private final Provider<FlightsClient> flightsClientProvider;

    public FlightsPlatformModule_ProvideGeoClientRxFactory(FlightsPlatformModule module, Provider<FlightsClient> flightsClientProvider) {
        this.module = module;
        this.flightsClientProvider = flightsClientProvider;
    }

    public static FlightsPlatformModule_ProvideGeoClientRxFactory create(FlightsPlatformModule module, Provider<FlightsClient> flightsClientProvider) {
        return new FlightsPlatformModule_ProvideGeoClientRxFactory(module, flightsClientProvider);
    }

    public static GeoClientRx provideGeoClientRx(FlightsPlatformModule module, FlightsClient flightsClient) {
        GeoClientRx provided = module.provideGeoClientRx(flightsClient);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }

    @Override
    public GeoClientRx get() {
        // Each call requests a FlightsClient; if that provider builds a new client per request,
        // each GeoClientRx is derived from a separate client whose inputs were all resolved again.
        return provideGeoClientRx(this.module, this.flightsClientProvider.get());
    }
}
