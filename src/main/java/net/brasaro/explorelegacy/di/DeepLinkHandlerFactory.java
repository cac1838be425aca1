/*
 * Binds DeeplinkNavigationContract to the ExploreHomeDeeplinkUseCase taken from its provider,
 * after passing that use case to ExploreLegacyModule.provideDeeplinkHandler. get() resolves the
 * use case on each call and delegates to the static proxy.
 */
package net.brasaro.explorelegacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.ExploreHomeDeeplinkUseCase;

public final class DeepLinkHandlerFactory implements Factory<DeeplinkNavigationContract> {
    private final ExploreLegacyModule module;
    private final Provider<ExploreHomeDeeplinkUseCase> useCaseProvider;

    public DeepLinkHandlerFactory(ExploreLegacyModule module, Provider<ExploreHomeDeeplinkUseCase> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    public static DeepLinkHandlerFactory create(ExploreLegacyModule module, Provider<ExploreHomeDeeplinkUseCase> useCaseProvider) {
        return new DeepLinkHandlerFactory(module, useCaseProvider);
    }

    public static DeeplinkNavigationContract proxyProvideDeepLinkHandler(ExploreLegacyModule instance, ExploreHomeDeeplinkUseCase useCase) {
        // the use case itself is bound as the handler
        instance.provideDeeplinkHandler(useCase);
        // The null check covers the use case itself, so a null from useCaseProvider throws
        // NullPointerException here.
        Preconditions.checkNotNullFromProvides(useCase);
        // The cast succeeds only if the runtime object implements DeeplinkNavigationContract;
        // otherwise it throws ClassCastException.
        return (DeeplinkNavigationContract) useCase;
    }

    public DeeplinkNavigationContract get() {
        return proxyProvideDeepLinkHandler(this.module, this.useCaseProvider.get());
    }
}
