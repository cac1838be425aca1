/*
 * Dagger factory that gets a ShareDeeplinkResolver from ShareModule.provideShareLinkHandler. The
 * ShareLinkGenerator it passes in is read from its provider on every get() call, and create only
 * wraps that provider.
 */
package net.brasaro.go.share.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.ShareLinkGenerator;
import net.brasaro.shell.deeplinking.share.ShareDeeplinkResolver;

public final class DeeplinkHandlerFactory implements Factory<ShareDeeplinkResolver> {
    private final ShareModule module;
    private final Provider<ShareLinkGenerator> deeplinkUseCaseProvider;

    public DeeplinkHandlerFactory(ShareModule module, Provider<ShareLinkGenerator> deeplinkUseCaseProvider) {
        this.module = module;
        this.deeplinkUseCaseProvider = deeplinkUseCaseProvider;
    }

    @Override // javax.inject.Provider
    public ShareDeeplinkResolver get() {
        return provideDeeplinkHandler(this.module, this.deeplinkUseCaseProvider.get());
    }

    public static DeeplinkHandlerFactory create(ShareModule module, Provider<ShareLinkGenerator> deeplinkUseCaseProvider) {
        return new DeeplinkHandlerFactory(module, deeplinkUseCaseProvider);
    }

    public static ShareDeeplinkResolver provideDeeplinkHandler(ShareModule instance, ShareLinkGenerator deeplinkUseCase) {
        ShareDeeplinkResolver result = instance.provideShareLinkHandler(deeplinkUseCase);
        // A null from the module throws here instead of reaching the injected code.
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
