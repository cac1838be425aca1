/*
 * Produces the FlightsCommonParamsBuilder type that the booking-details and day-view generator
 * factories in this package take as input. It does this by passing a
 * PassengerConfigurationProvider to PlatformModule.provideFlightsCommonParamsParser. get()
 * resolves the configuration from its Provider, calls the module through the static proxy and
 * throws if the module answers null. No state is kept between calls.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.FlightsCommonParamsBuilder;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;

public final class PlatformModule_ProvideFlightsCommonParamsParserFactory implements Factory<FlightsCommonParamsBuilder> {
    private final PlatformModule module;

    /**
     * Holding a Provider defers the configuration lookup to each get() call instead of
     * construction time.
     */
    private final Provider<PassengerConfigurationProvider> passengerConfigurationProvider;

    public PlatformModule_ProvideFlightsCommonParamsParserFactory(PlatformModule module, Provider<PassengerConfigurationProvider> passengerConfigurationProvider) {
        this.module = module;
        this.passengerConfigurationProvider = passengerConfigurationProvider;
    }

    @Override
    public FlightsCommonParamsBuilder get() {
        return provideInstance(module, passengerConfigurationProvider);
    }

    public static FlightsCommonParamsBuilder provideInstance(PlatformModule module, Provider<PassengerConfigurationProvider> passengerConfigurationProvider) {
        // This static form lets a caller that already holds the module and a Provider get a
        // builder without creating a factory object.
        return proxyProvideFlightsCommonParamsParser(module, passengerConfigurationProvider.get());
    }

    public static PlatformModule_ProvideFlightsCommonParamsParserFactory create(PlatformModule module, Provider<PassengerConfigurationProvider> passengerConfigurationProvider) {
        return new PlatformModule_ProvideFlightsCommonParamsParserFactory(module, passengerConfigurationProvider);
    }

    public static FlightsCommonParamsBuilder proxyProvideFlightsCommonParamsParser(PlatformModule instance, PassengerConfigurationProvider passengerConfigurationProvider) {
        // A null from the module becomes a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(instance.provideFlightsCommonParamsParser(passengerConfigurationProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
