/*
 * Dagger factory for WidgetModule.provideWidgetDataHandler. The object form stores the module and
 * one Provider per dependency, and each get() resolves all six providers and then calls the module
 * method. The static create, provideInstance and proxy methods offer the same path, step by step,
 * without an object. The final step rejects a null result, so callers of get() never receive null.
 */
package net.brasaro.go.widget.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsInspirationDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsTopDealsDeeplinkGenerator;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.go.widget.manager.WidgetDataHandler;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Holds no cached handler, so every get() call yields whatever the module method returns on that
 * call.
 */
public final class WidgetModule_ProvideWidgetDataHandlerFactory implements Factory<WidgetDataHandler> {
    /**
     * Module instance whose provideWidgetDataHandler method does the actual construction.
     */
    private final WidgetModule module;

    /**
     * Resolved on each get(); the handler is then given only its prices and browse clients.
     */
    private final Provider<FlightsClient> flightsClientProvider;

    private final Provider<LocalizationManager> localizationManagerProvider;

    private final Provider<ItineraryUtil> itineraryUtilProvider;

    private final Provider<FlightsInspirationDeeplinkGenerator> flightsInspirationDeeplinkGeneratorProvider;

    private final Provider<FlightsTopDealsDeeplinkGenerator> flightsTopDealsDeeplinkGeneratorProvider;

    private final Provider<FlightsDayViewDeeplinkGenerator> flightsDayViewDeeplinkGeneratorProvider;

    /**
     * Stores each argument as given, with no null checks; a missing provider only fails later when
     * get() dereferences it.
     */
    public WidgetModule_ProvideWidgetDataHandlerFactory(
            WidgetModule module,
            Provider<FlightsClient> flightsClientProvider,
            Provider<LocalizationManager> localizationManagerProvider,
            Provider<ItineraryUtil> itineraryUtilProvider,
            Provider<FlightsInspirationDeeplinkGenerator> flightsInspirationDeeplinkGeneratorProvider,
            Provider<FlightsTopDealsDeeplinkGenerator> flightsTopDealsDeeplinkGeneratorProvider,
            Provider<FlightsDayViewDeeplinkGenerator> flightsDayViewDeeplinkGeneratorProvider) {
        this.module = module;
        this.flightsClientProvider = flightsClientProvider;
        this.localizationManagerProvider = localizationManagerProvider;
        this.itineraryUtilProvider = itineraryUtilProvider;
        this.flightsInspirationDeeplinkGeneratorProvider = flightsInspirationDeeplinkGeneratorProvider;
        this.flightsTopDealsDeeplinkGeneratorProvider = flightsTopDealsDeeplinkGeneratorProvider;
        this.flightsDayViewDeeplinkGeneratorProvider = flightsDayViewDeeplinkGeneratorProvider;
    }

    /**
     * Passes the stored fields to provideInstance, so the object path and the static path share
     * one implementation.
     */
    @Override
    public WidgetDataHandler get() {
        return provideInstance(
                module,
                flightsClientProvider,
                localizationManagerProvider,
                itineraryUtilProvider,
                flightsInspirationDeeplinkGeneratorProvider,
                flightsTopDealsDeeplinkGeneratorProvider,
                flightsDayViewDeeplinkGeneratorProvider);
    }

    /**
     * Calls get() on the six providers in argument order, before the module method runs, then
     * passes the plain values to the proxy. A provider that throws stops the call before any
     * handler is built.
     */
    public static WidgetDataHandler provideInstance(
            WidgetModule module,
            Provider<FlightsClient> flightsClientProvider,
            Provider<LocalizationManager> localizationManagerProvider,
            Provider<ItineraryUtil> itineraryUtilProvider,
            Provider<FlightsInspirationDeeplinkGenerator> flightsInspirationDeeplinkGeneratorProvider,
            Provider<FlightsTopDealsDeeplinkGenerator> flightsTopDealsDeeplinkGeneratorProvider,
            Provider<FlightsDayViewDeeplinkGenerator> flightsDayViewDeeplinkGeneratorProvider) {
        return proxyProvideWidgetDataHandler(
                module,
                flightsClientProvider.get(),
                localizationManagerProvider.get(),
                itineraryUtilProvider.get(),
                flightsInspirationDeeplinkGeneratorProvider.get(),
                flightsTopDealsDeeplinkGeneratorProvider.get(),
                flightsDayViewDeeplinkGeneratorProvider.get());
    }

    /**
     * Static entry point that wraps the given module and providers in a new factory object without
     * resolving any of them.
     */
    public static WidgetModule_ProvideWidgetDataHandlerFactory create(
            WidgetModule module,
            Provider<FlightsClient> flightsClientProvider,
            Provider<LocalizationManager> localizationManagerProvider,
            Provider<ItineraryUtil> itineraryUtilProvider,
            Provider<FlightsInspirationDeeplinkGenerator> flightsInspirationDeeplinkGeneratorProvider,
            Provider<FlightsTopDealsDeeplinkGenerator> flightsTopDealsDeeplinkGeneratorProvider,
            Provider<FlightsDayViewDeeplinkGenerator> flightsDayViewDeeplinkGeneratorProvider) {
        return new WidgetModule_ProvideWidgetDataHandlerFactory(
                module,
                flightsClientProvider,
                localizationManagerProvider,
                itineraryUtilProvider,
                flightsInspirationDeeplinkGeneratorProvider,
                flightsTopDealsDeeplinkGeneratorProvider,
                flightsDayViewDeeplinkGeneratorProvider);
    }

    /**
     * Lets code that already holds resolved dependencies call the module method directly, with the
     * same null check that get() applies.
     */
    public static WidgetDataHandler proxyProvideWidgetDataHandler(
            WidgetModule instance,
            FlightsClient flightsClient,
            LocalizationManager localizationManager,
            ItineraryUtil itineraryUtil,
            FlightsInspirationDeeplinkGenerator flightsInspirationDeeplinkGenerator,
            FlightsTopDealsDeeplinkGenerator flightsTopDealsDeeplinkGenerator,
            FlightsDayViewDeeplinkGenerator flightsDayViewDeeplinkGenerator) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // method ever returns null.
        return Preconditions.checkNotNull(
            instance.provideWidgetDataHandler(
                flightsClient,
                localizationManager,
                itineraryUtil,
                flightsInspirationDeeplinkGenerator,
                flightsTopDealsDeeplinkGenerator,
                flightsDayViewDeeplinkGenerator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
