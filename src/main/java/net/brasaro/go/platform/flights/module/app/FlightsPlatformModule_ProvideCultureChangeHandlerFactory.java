/*
 * Builds the CultureChangeHandler by passing a FlightsClient, taken from its provider when get()
 * runs, to FlightsPlatformModule.provideCultureChangeHandler; a null result from the module is
 * turned into a NullPointerException rather than returned.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.core.util.localization.CultureChangeHandler;
import net.brasaro.go.sdk.flightssdk.FlightsClient;

public final class FlightsPlatformModule_ProvideCultureChangeHandlerFactory implements Factory<CultureChangeHandler> {
    private final FlightsPlatformModule module;
    private final Provider<FlightsClient> flightsClientProvider;

    public FlightsPlatformModule_ProvideCultureChangeHandlerFactory(FlightsPlatformModule module, Provider<FlightsClient> flightsClientProvider) {
        this.module = module;
        this.flightsClientProvider = flightsClientProvider;
    }

    public static FlightsPlatformModule_ProvideCultureChangeHandlerFactory create(FlightsPlatformModule module, Provider<FlightsClient> flightsClientProvider) {
        return new FlightsPlatformModule_ProvideCultureChangeHandlerFactory(module, flightsClientProvider);
    }

    public static CultureChangeHandler provideCultureChangeHandler(FlightsPlatformModule module, FlightsClient flightsClient) {
        CultureChangeHandler provided = module.provideCultureChangeHandler(flightsClient);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }

    @Override
    public CultureChangeHandler get() {
        // The FlightsClient is requested anew on each call and no handler is stored here, so
        // whether handlers or clients are shared depends on that provider and on the module.
        return provideCultureChangeHandler(this.module, this.flightsClientProvider.get());
    }
}
