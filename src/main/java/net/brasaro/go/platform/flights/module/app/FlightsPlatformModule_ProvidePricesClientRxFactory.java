package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.sdk.flightssdk.clients.PricesClientRx;

public final class FlightsPlatformModule_ProvidePricesClientRxFactory implements Factory<PricesClientRx> {
    private final FlightsPlatformModule module;
    private final Provider<FlightsClient> flightsClientProvider;

    public FlightsPlatformModule_ProvidePricesClientRxFactory(FlightsPlatformModule module, Provider<FlightsClient> flightsClientProvider) {
        this.module = module;
        this.flightsClientProvider = flightsClientProvider;
    }

    @Override
    public PricesClientRx get() {
        // Fetches the FlightsClient from the Provider on each get() call rather than at
        // construction, so it is obtained only when a PricesClientRx is actually requested.
        return providePricesClientRx(this.module, this.flightsClientProvider.get());
    }

    public static FlightsPlatformModule_ProvidePricesClientRxFactory create(FlightsPlatformModule module, Provider<FlightsClient> flightsClientProvider) {
        return new FlightsPlatformModule_ProvidePricesClientRxFactory(module, flightsClientProvider);
    }

    /**
     * Static path for callers that already hold a FlightsClient; the same null check applies here.
     */
    public static PricesClientRx providePricesClientRx(FlightsPlatformModule instance, FlightsClient flightsClient) {
        PricesClientRx pricesClientRx = instance.providePricesClientRx(flightsClient);
        // A null from the module raises NullPointerException instead of reaching a consumer.
        Preconditions.checkNotNullFromProvides(pricesClientRx);
        return pricesClientRx;
    }
}
