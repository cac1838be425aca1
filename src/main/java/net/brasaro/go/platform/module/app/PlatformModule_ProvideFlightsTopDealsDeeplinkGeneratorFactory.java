/*
 * Delivers FlightsTopDealsDeeplinkGenerator instances by giving an ExploreCommonParamsBuilder to
 * PlatformModule.provideFlightsTopDealsDeeplinkGenerator. The flow runs from get() to
 * provideInstance, which resolves the builder, and then to the proxy, which calls the module and
 * null-checks the result. Its dependency type matches the inspiration generator factory's.
 */
package net.brasaro.go.platform.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsTopDealsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.ExploreCommonParamsBuilder;

public final class PlatformModule_ProvideFlightsTopDealsDeeplinkGeneratorFactory implements Factory<FlightsTopDealsDeeplinkGenerator> {
    private final PlatformModule module;

    /**
     * The builder is resolved lazily, once per get(), and is not stored after use.
     */
    private final Provider<ExploreCommonParamsBuilder> exploreCommonParamsBuilderProvider;

    public PlatformModule_ProvideFlightsTopDealsDeeplinkGeneratorFactory(PlatformModule module, Provider<ExploreCommonParamsBuilder> exploreCommonParamsBuilderProvider) {
        this.module = module;
        this.exploreCommonParamsBuilderProvider = exploreCommonParamsBuilderProvider;
    }

    @Override
    public FlightsTopDealsDeeplinkGenerator get() {
        // Each call delegates to the static path, so the instance and static entry points behave
        // identically.
        return provideInstance(module, exploreCommonParamsBuilderProvider);
    }

    public static FlightsTopDealsDeeplinkGenerator provideInstance(PlatformModule module, Provider<ExploreCommonParamsBuilder> exploreCommonParamsBuilderProvider) {
        // Resolving the builder before the module call means an exception from the provider aborts
        // the call before the module runs.
        return proxyProvideFlightsTopDealsDeeplinkGenerator(module, exploreCommonParamsBuilderProvider.get());
    }

    public static PlatformModule_ProvideFlightsTopDealsDeeplinkGeneratorFactory create(PlatformModule module, Provider<ExploreCommonParamsBuilder> exploreCommonParamsBuilderProvider) {
        // The factory holds exactly these two references and no other state.
        return new PlatformModule_ProvideFlightsTopDealsDeeplinkGeneratorFactory(module, exploreCommonParamsBuilderProvider);
    }

    public static FlightsTopDealsDeeplinkGenerator proxyProvideFlightsTopDealsDeeplinkGenerator(PlatformModule instance, ExploreCommonParamsBuilder exploreCommonParamsBuilder) {
        // checkNotNull turns a null module result into a NullPointerException with the given
        // message.
        return Preconditions.checkNotNull(instance.provideFlightsTopDealsDeeplinkGenerator(exploreCommonParamsBuilder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
