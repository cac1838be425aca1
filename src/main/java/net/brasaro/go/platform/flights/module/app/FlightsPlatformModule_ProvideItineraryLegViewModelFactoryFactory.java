/*
 * Supplies an ItineraryLegViewModelFactory by passing a single ItineraryFormatter to
 * FlightsPlatformModule.provideItineraryLegViewModelFactory. get() resolves the formatter from its
 * Provider and hands it to the static method. That method calls the module and rejects a null
 * result.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.dayview.util.ItineraryLegViewModelFactory;
import net.brasaro.go.platform.flights.util.ItineraryFormatter;

public final class FlightsPlatformModule_ProvideItineraryLegViewModelFactoryFactory implements Factory<ItineraryLegViewModelFactory> {
    private final FlightsPlatformModule module;
    private final Provider<ItineraryFormatter> itineraryFormatterProvider;

    public FlightsPlatformModule_ProvideItineraryLegViewModelFactoryFactory(FlightsPlatformModule module, Provider<ItineraryFormatter> itineraryFormatterProvider) {
        this.module = module;
        this.itineraryFormatterProvider = itineraryFormatterProvider;
    }

    public static FlightsPlatformModule_ProvideItineraryLegViewModelFactoryFactory create(FlightsPlatformModule module, Provider<ItineraryFormatter> itineraryFormatterProvider) {
        return new FlightsPlatformModule_ProvideItineraryLegViewModelFactoryFactory(module, itineraryFormatterProvider);
    }

    /**
     * A direct entry point for callers that already hold a formatter. It makes exactly one module
     * call per invocation.
     */
    public static ItineraryLegViewModelFactory provideItineraryLegViewModelFactory(FlightsPlatformModule module, ItineraryFormatter itineraryFormatter) {
        ItineraryLegViewModelFactory itineraryLegViewModelFactory = module.provideItineraryLegViewModelFactory(itineraryFormatter);
        // Throws NullPointerException when the module returns null, instead of passing null to
        // consumers.
        Preconditions.checkNotNullFromProvides(itineraryLegViewModelFactory);
        return itineraryLegViewModelFactory;
    }

    @Override
    public ItineraryLegViewModelFactory get() {
        // The formatter Provider is asked afresh on every get(). Whether the same formatter comes
        // back depends on that Provider, not on this class.
        return provideItineraryLegViewModelFactory(module, itineraryFormatterProvider.get());
    }
}
