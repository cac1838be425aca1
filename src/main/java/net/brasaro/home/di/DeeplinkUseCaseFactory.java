package net.brasaro.home.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.home.HomeDeepLink;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.UriGenerator;
import net.brasaro.app.entity.home.HomeNavigationParam;

/**
 * Exposes the home deep link object as a UriGenerator of HomeNavigationParam. The HomeDeepLink
 * provider is resolved on each get() and passed through the module's binding method. The result is
 * null-checked and cast to the generator type.
 */
public final class DeeplinkUseCaseFactory implements dagger.internal.Factory<UriGenerator<HomeNavigationParam>> {
    private final HomeModule homeModule;

    private final Provider<HomeDeepLink> homeDeepLinkProvider;

    public DeeplinkUseCaseFactory(HomeModule homeModule, Provider<HomeDeepLink> homeDeepLinkProvider) {
        this.homeModule = homeModule;
        this.homeDeepLinkProvider = homeDeepLinkProvider;
    }

    /**
     * In this class create() returns the UriGenerator product, while newInstance() builds the
     * factory itself. Callers wiring the graph must pick the right one.
     */
    public static UriGenerator<HomeNavigationParam> create(HomeModule homeModule, HomeDeepLink homeDeepLink) {
        homeModule.bindDeeplinkGenerator(homeDeepLink);
        Preconditions.checkNotNullFromProvides(homeDeepLink);
        // This cast is unchecked on the type argument. Only the raw UriGenerator type is verified
        // at runtime.
        return (UriGenerator<HomeNavigationParam>) homeDeepLink;
    }

    public static DeeplinkUseCaseFactory newInstance(HomeModule homeModule, Provider<HomeDeepLink> homeDeepLinkProvider) {
        return new DeeplinkUseCaseFactory(homeModule, homeDeepLinkProvider);
    }

    @Override
    public UriGenerator<HomeNavigationParam> get() {
        return create(this.homeModule, this.homeDeepLinkProvider.get());
    }
}
