/*
 * Supplies FlightsBookingDetailsDeeplinkGenerator objects through Dagger's Factory interface by
 * delegating to PlatformModule.provideFlightsBookingDetailsDeeplinkGenerator. Each get() goes
 * through provideInstance, which pulls a FlightsCommonParamsBuilder from its Provider and passes
 * it to the static proxy. The proxy calls the module and rejects a null result. Nothing is cached
 * here, so every get() reaches the module again.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsBookingDetailsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.FlightsCommonParamsBuilder;

public final class PlatformModule_ProvideFlightsBookingDetailsDeeplinkGeneratorFactory implements Factory<FlightsBookingDetailsDeeplinkGenerator> {
    /**
     * The constructor does not null-check this module, so a null one only fails when get() runs.
     */
    private final PlatformModule module;

    /**
     * The builder is looked up on each get(), not when the factory is constructed.
     */
    private final Provider<FlightsCommonParamsBuilder> flightsCommonParamsBuilderProvider;

    public PlatformModule_ProvideFlightsBookingDetailsDeeplinkGeneratorFactory(PlatformModule module, Provider<FlightsCommonParamsBuilder> flightsCommonParamsBuilderProvider) {
        this.module = module;
        this.flightsCommonParamsBuilderProvider = flightsCommonParamsBuilderProvider;
    }

    @Override
    public FlightsBookingDetailsDeeplinkGenerator get() {
        return provideInstance(module, flightsCommonParamsBuilderProvider);
    }

    public static FlightsBookingDetailsDeeplinkGenerator provideInstance(PlatformModule module, Provider<FlightsCommonParamsBuilder> flightsCommonParamsBuilderProvider) {
        // The builder is fetched before the module is called, so if the provider throws, the
        // module method never runs.
        return proxyProvideFlightsBookingDetailsDeeplinkGenerator(module, flightsCommonParamsBuilderProvider.get());
    }

    public static PlatformModule_ProvideFlightsBookingDetailsDeeplinkGeneratorFactory create(PlatformModule module, Provider<FlightsCommonParamsBuilder> flightsCommonParamsBuilderProvider) {
        return new PlatformModule_ProvideFlightsBookingDetailsDeeplinkGeneratorFactory(module, flightsCommonParamsBuilderProvider);
    }

    public static FlightsBookingDetailsDeeplinkGenerator proxyProvideFlightsBookingDetailsDeeplinkGenerator(PlatformModule instance, FlightsCommonParamsBuilder flightsCommonParamsBuilder) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null, so get() never hands out null.
        return Preconditions.checkNotNull(instance.provideFlightsBookingDetailsDeeplinkGenerator(flightsCommonParamsBuilder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
