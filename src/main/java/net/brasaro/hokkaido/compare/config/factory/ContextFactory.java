/*
 * Dagger factory that builds a FlightsCompareShareUseCase around a ShareDeeplinkResolver taken
 * from the stored provider.
 */
package net.brasaro.hokkaido.compare.config.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.share.ShareDeeplinkResolver;

public final class ContextFactory implements Factory<FlightsCompareShareUseCase> {
    private final Provider<ShareDeeplinkResolver> contextProvider;

    public ContextFactory(Provider<ShareDeeplinkResolver> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(Provider<ShareDeeplinkResolver> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    public static FlightsCompareShareUseCase newInstance(ShareDeeplinkResolver context) {
        return new FlightsCompareShareUseCase(context);
    }

    @Override
    public FlightsCompareShareUseCase get() {
        // Nothing is cached in this class, so each call asks the provider again and constructs
        // another use case.
        return newInstance(this.contextProvider.get());
    }
}
