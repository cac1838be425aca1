/*
 * Provides the FlightSearchParamsBuilder, the input type taken by DeeplinkResolverFactory and
 * DeeplinkUseCaseFactory. get() obtains a PassengerConfigurationProvider, and ServicesModule wraps
 * it in a new params builder.
 */
package net.brasaro.go.di3;

import javax.inject.Provider;

import dagger.internal.Factory;

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.shell.deeplinking.domain.usecase.urlbuilders.search.FlightSearchParamsBuilder;

public final class PassengerDeeplinkInputFactory implements Factory<FlightSearchParamsBuilder> {
    private final ServicesModule module;

    /**
     * Source of the passenger configuration, which is handed straight to the
     * FlightSearchParamsBuilder constructor.
     */
    private final Provider<PassengerConfigurationProvider> passengerProvider;

    public PassengerDeeplinkInputFactory(ServicesModule module,
                                         Provider<PassengerConfigurationProvider> provider) {
        this.module = module;
        this.passengerProvider = provider;
    }

    @Override
    public FlightSearchParamsBuilder get() {
        return provideInstance(module, passengerProvider.get());
    }

    public static PassengerDeeplinkInputFactory create(ServicesModule module,
                                                       Provider<PassengerConfigurationProvider> provider) {
        return new PassengerDeeplinkInputFactory(module, provider);
    }

    public static FlightSearchParamsBuilder provideInstance(ServicesModule module,
                                                            PassengerConfigurationProvider provider) {
        FlightSearchParamsBuilder input = module.providePassengerDeeplinkInput(provider);
        // Rejects a null params builder with NullPointerException, so url builders never receive
        // null from this path.
        dagger.internal.Preconditions.checkNotNullFromProvides(input);
        return input;
    }
}
