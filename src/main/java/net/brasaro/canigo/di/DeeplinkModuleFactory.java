/*
 * Exposes the CanIGoMapNavigationDeeplink produced by its provider as a
 * DeeplinkNavigationContract. provideDeeplinkHandler still calls the module's
 * provideDeeplinkHandler, so any side effects of that method run on every get(). The value handed
 * to the graph, however, is the handler received from the provider.
 */
package net.brasaro.canigo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.canigo.deeplink.CanIGoMapNavigationDeeplink;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;

public final class DeeplinkModuleFactory implements Factory<DeeplinkNavigationContract> {
    private final CanIGoModule module;

    private final Provider<CanIGoMapNavigationDeeplink> deeplinkHandlerProvider;

    public DeeplinkModuleFactory(CanIGoModule module, Provider<CanIGoMapNavigationDeeplink> deeplinkHandlerProvider) {
        this.module = module;
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    }

    @Override
    public DeeplinkNavigationContract get() {
        return provideDeeplinkHandler(module, deeplinkHandlerProvider.get());
    }

    public static DeeplinkModuleFactory create(CanIGoModule module, Provider<CanIGoMapNavigationDeeplink> deeplinkHandlerProvider) {
        return new DeeplinkModuleFactory(module, deeplinkHandlerProvider);
    }

    public static DeeplinkNavigationContract provideDeeplinkHandler(CanIGoModule module, CanIGoMapNavigationDeeplink deeplinkHandler) {
        // The module's result is not used; the handler itself is returned
        module.provideDeeplinkHandler(deeplinkHandler);
        // This null check covers the incoming handler, not anything the module returned.
        Preconditions.checkNotNullFromProvides(deeplinkHandler);
        // The cast requires the handler's runtime class to implement DeeplinkNavigationContract;
        // otherwise a ClassCastException is thrown here.
        return (DeeplinkNavigationContract) deeplinkHandler;
    }
}
