/*
 * Hands out FlightsDayViewDeeplinkGenerator instances by feeding a FlightsCommonParamsBuilder into
 * PlatformModule.provideFlightsDayViewDeeplinkGenerator. It follows the same chain as the
 * booking-details factory: get() calls provideInstance, which resolves the builder and then calls
 * the proxy, which invokes the module and null-checks the result. It takes the same dependency
 * type as that factory, but each factory resolves its builder separately on every call.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.FlightsCommonParamsBuilder;

public final class PlatformModule_ProvideFlightsDayViewDeeplinkGeneratorFactory implements Factory<FlightsDayViewDeeplinkGenerator> {
    private final PlatformModule module;

    /**
     * The builder is resolved per call, so what it yields depends on the provider's own scoping.
     */
    private final Provider<FlightsCommonParamsBuilder> flightsCommonParamsBuilderProvider;

    public PlatformModule_ProvideFlightsDayViewDeeplinkGeneratorFactory(PlatformModule module, Provider<FlightsCommonParamsBuilder> flightsCommonParamsBuilderProvider) {
        this.module = module;
        this.flightsCommonParamsBuilderProvider = flightsCommonParamsBuilderProvider;
    }

    @Override
    public FlightsDayViewDeeplinkGenerator get() {
        // Each call delegates afresh, and this factory keeps no reference to earlier results.
        return provideInstance(module, flightsCommonParamsBuilderProvider);
    }

    public static FlightsDayViewDeeplinkGenerator provideInstance(PlatformModule module, Provider<FlightsCommonParamsBuilder> flightsCommonParamsBuilderProvider) {
        // The dependency is resolved first, so a failure in the provider prevents the module
        // method from being invoked.
        return proxyProvideFlightsDayViewDeeplinkGenerator(module, flightsCommonParamsBuilderProvider.get());
    }

    public static PlatformModule_ProvideFlightsDayViewDeeplinkGeneratorFactory create(PlatformModule module, Provider<FlightsCommonParamsBuilder> flightsCommonParamsBuilderProvider) {
        // This is equivalent to the public constructor and lets callers wire the factory without
        // naming it with new.
        return new PlatformModule_ProvideFlightsDayViewDeeplinkGeneratorFactory(module, flightsCommonParamsBuilderProvider);
    }

    public static FlightsDayViewDeeplinkGenerator proxyProvideFlightsDayViewDeeplinkGenerator(PlatformModule instance, FlightsCommonParamsBuilder flightsCommonParamsBuilder) {
        // If the module returns null, this throws a NullPointerException instead of returning it.
        return Preconditions.checkNotNull(instance.provideFlightsDayViewDeeplinkGenerator(flightsCommonParamsBuilder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
