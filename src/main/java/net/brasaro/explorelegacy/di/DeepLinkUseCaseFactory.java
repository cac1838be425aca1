/*
 * Supplies an ExploreHomeUrlBuilder from ExploreLegacyModule.createDeeplinkUseCase, which takes no
 * inputs from the graph, so the factory wraps only the module. Each get() call asks the module
 * again and rejects a null result with NullPointerException.
 */
package net.brasaro.explorelegacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.ExploreHomeUrlBuilder;

public final class DeepLinkUseCaseFactory implements Factory<ExploreHomeUrlBuilder> {
    private final ExploreLegacyModule module;

    public DeepLinkUseCaseFactory(ExploreLegacyModule module) {
        this.module = module;
    }

    /**
     * Static way to build the factory; it does the same as the constructor.
     */
    public static DeepLinkUseCaseFactory create(ExploreLegacyModule module) {
        return new DeepLinkUseCaseFactory(module);
    }

    public static ExploreHomeUrlBuilder proxyProvideDeepLinkUseCase(ExploreLegacyModule instance) {
        ExploreHomeUrlBuilder deeplinkUseCase = instance.createDeeplinkUseCase();
        Preconditions.checkNotNullFromProvides(deeplinkUseCase);
        return (ExploreHomeUrlBuilder) deeplinkUseCase;
    }

    public ExploreHomeUrlBuilder get() {
        return proxyProvideDeepLinkUseCase(this.module);
    }
}
