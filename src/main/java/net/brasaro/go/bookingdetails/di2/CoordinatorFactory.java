/*
 * Dagger factory that builds an ItineraryMapper from a PricingOptionMapper and a FlightLegMapper
 * supplied through Providers. create and the constructor only store the providers, and get
 * resolves both each time it is called.
 */
package net.brasaro.go.bookingdetails.di2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CoordinatorFactory implements Factory<ItineraryMapper> {
    private final Provider<PricingOptionMapper> viewModelProvider;

    private final Provider<FlightLegMapper> controllerProvider;

    public CoordinatorFactory(Provider<PricingOptionMapper> viewModelProvider, Provider<FlightLegMapper> controllerProvider) {
        this.viewModelProvider = viewModelProvider;
        this.controllerProvider = controllerProvider;
    }

    public static CoordinatorFactory create(Provider<PricingOptionMapper> viewModelProvider, Provider<FlightLegMapper> controllerProvider) {
        return new CoordinatorFactory(viewModelProvider, controllerProvider);
    }

    /**
     * Builds the mapper directly from ready instances, bypassing the providers; get also routes
     * through here.
     */
    public static ItineraryMapper newInstance(PricingOptionMapper viewModel, FlightLegMapper controller) {
        return new ItineraryMapper(viewModel, controller);
    }

    @Override
    public ItineraryMapper get() {
        return newInstance(viewModelProvider.get(), controllerProvider.get());
    }
}
