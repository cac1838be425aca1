package net.brasaro.home.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.HomeDeeplinkUseCase;

/**
 * Provides the DeeplinkNavigationContract for the home feature by resolving the
 * HomeDeepLinkUseCase provider on each get(). The static provideDeeplinkNavigation() passes the
 * handler to the module's binding method. It then null-checks the handler and returns it as the
 * contract type, so the handler object itself serves as the navigation contract.
 */
public final class DeeplinkHandlerFactory implements dagger.internal.Factory<DeeplinkNavigationContract> {

    private final HomeModule homeModule;
    private final Provider<HomeDeeplinkUseCase> pageHandlerProvider;

    public DeeplinkHandlerFactory(HomeModule homeModule, Provider<HomeDeeplinkUseCase> pageHandlerProvider) {
        this.homeModule = homeModule;
        this.pageHandlerProvider = pageHandlerProvider;
    }

    public static DeeplinkHandlerFactory create(HomeModule homeModule, Provider<HomeDeeplinkUseCase> pageHandlerProvider) {
        return new DeeplinkHandlerFactory(homeModule, pageHandlerProvider);
    }

    public static DeeplinkNavigationContract provideDeeplinkNavigation(HomeModule homeModule, HomeDeeplinkUseCase deeplinkPageHandler) {
        homeModule.bindDeeplinkPageHandler(deeplinkPageHandler);
        // Dagger's precondition throws a NullPointerException naming a provides method when the
        // provider yielded null. The cast below also throws, with a ClassCastException, if the
        // handler does not implement the contract.
        Preconditions.checkNotNullFromProvides(deeplinkPageHandler);
        return (DeeplinkNavigationContract) deeplinkPageHandler;
    }

    @Override
    public DeeplinkNavigationContract get() {
        return provideDeeplinkNavigation(homeModule, pageHandlerProvider.get());
    }
}
