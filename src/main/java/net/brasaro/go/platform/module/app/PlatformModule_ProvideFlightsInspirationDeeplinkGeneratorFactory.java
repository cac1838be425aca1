/*
 * Builds FlightsInspirationDeeplinkGenerator objects from an ExploreCommonParamsBuilder via
 * PlatformModule.provideFlightsInspirationDeeplinkGenerator. get() calls provideInstance, which
 * pulls the builder from its Provider and then calls the static proxy. The proxy invokes the
 * module and throws on a null result. It shares the builder type with the top-deals generator
 * factory, and nothing is retained between calls.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsInspirationDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.ExploreCommonParamsBuilder;

public final class PlatformModule_ProvideFlightsInspirationDeeplinkGeneratorFactory implements Factory<FlightsInspirationDeeplinkGenerator> {
    private final PlatformModule module;

    /**
     * This is a different builder type from the FlightsCommonParamsBuilder used by the
     * booking-details and day-view factories.
     */
    private final Provider<ExploreCommonParamsBuilder> exploreCommonParamsBuilderProvider;

    public PlatformModule_ProvideFlightsInspirationDeeplinkGeneratorFactory(PlatformModule module, Provider<ExploreCommonParamsBuilder> exploreCommonParamsBuilderProvider) {
        this.module = module;
        this.exploreCommonParamsBuilderProvider = exploreCommonParamsBuilderProvider;
    }

    @Override
    public FlightsInspirationDeeplinkGenerator get() {
        // No memoization happens here, so two get() calls produce two module calls.
        return provideInstance(module, exploreCommonParamsBuilderProvider);
    }

    public static FlightsInspirationDeeplinkGenerator provideInstance(PlatformModule module, Provider<ExploreCommonParamsBuilder> exploreCommonParamsBuilderProvider) {
        // The provider is queried once per call, and its value goes straight to the module without
        // being stored.
        return proxyProvideFlightsInspirationDeeplinkGenerator(module, exploreCommonParamsBuilderProvider.get());
    }

    public static PlatformModule_ProvideFlightsInspirationDeeplinkGeneratorFactory create(PlatformModule module, Provider<ExploreCommonParamsBuilder> exploreCommonParamsBuilderProvider) {
        // The static creator only wraps the two arguments and performs no validation, so null
        // arguments surface later, on get().
        return new PlatformModule_ProvideFlightsInspirationDeeplinkGeneratorFactory(module, exploreCommonParamsBuilderProvider);
    }

    public static FlightsInspirationDeeplinkGenerator proxyProvideFlightsInspirationDeeplinkGenerator(PlatformModule instance, ExploreCommonParamsBuilder exploreCommonParamsBuilder) {
        // A null from the module raises a NullPointerException with this message instead of
        // reaching the caller.
        return Preconditions.checkNotNull(instance.provideFlightsInspirationDeeplinkGenerator(exploreCommonParamsBuilder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
