/*
 * Dagger factory that creates a PricingOptionMapper from an AgentMapper and a BookingItemMapper,
 * both taken from Providers when get is called. Among the factories here it sits in a chain:
 * ItineraryMapper needs a PricingOptionMapper, which needs a BookingItemMapper, which needs five
 * further mappers.
 */
package net.brasaro.go.bookingdetails.di2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<PricingOptionMapper> {
    private final Provider<AgentMapper> configurationProvider;

    private final Provider<BookingItemMapper> presenterProvider;

    public ViewModelFactory(Provider<AgentMapper> configurationProvider, Provider<BookingItemMapper> presenterProvider) {
        this.configurationProvider = configurationProvider;
        this.presenterProvider = presenterProvider;
    }

    public static ViewModelFactory create(Provider<AgentMapper> configurationProvider, Provider<BookingItemMapper> presenterProvider) {
        return new ViewModelFactory(configurationProvider, presenterProvider);
    }

    public static PricingOptionMapper newInstance(AgentMapper configuration, BookingItemMapper presenter) {
        return new PricingOptionMapper(configuration, presenter);
    }

    @Override
    public PricingOptionMapper get() {
        // Both providers are queried on each call, configuration first.
        return newInstance(configurationProvider.get(), presenterProvider.get());
    }
}
