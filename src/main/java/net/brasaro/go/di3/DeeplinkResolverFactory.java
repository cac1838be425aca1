/*
 * Produces FlightsBookingDetailsUrlBuilder objects. get() asks its provider for a
 * FlightSearchParamsBuilder, then ServicesModule wraps that builder in a new booking-details url
 * builder. Because the provider is called on each get(), the params builder is shared between
 * results only if whatever backs that provider returns the same object.
 */
package net.brasaro.go.di3;

import javax.inject.Provider;

import dagger.internal.Factory;

import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsBookingDetailsUrlBuilder;
import net.brasaro.shell.deeplinking.domain.usecase.urlbuilders.search.FlightSearchParamsBuilder;

public final class DeeplinkResolverFactory implements Factory<FlightsBookingDetailsUrlBuilder> {
    private final ServicesModule module;

    private final Provider<FlightSearchParamsBuilder> inputProvider;

    public DeeplinkResolverFactory(ServicesModule module,
                                   Provider<FlightSearchParamsBuilder> input) {
        this.module = module;
        this.inputProvider = input;
    }

    @Override
    public FlightsBookingDetailsUrlBuilder get() {
        return provideInstance(module, inputProvider.get());
    }

    public static DeeplinkResolverFactory create(ServicesModule module,
                                                 Provider<FlightSearchParamsBuilder> input) {
        return new DeeplinkResolverFactory(module, input);
    }

    public static FlightsBookingDetailsUrlBuilder provideInstance(ServicesModule module,
                                                                  FlightSearchParamsBuilder input) {
        FlightsBookingDetailsUrlBuilder resolver = module.provideDeeplinkResolver(input);
        // Throws NullPointerException if the module produced null instead of a resolver, so the
        // fault surfaces when the object is injected.
        dagger.internal.Preconditions.checkNotNullFromProvides(resolver);
        return resolver;
    }
}
