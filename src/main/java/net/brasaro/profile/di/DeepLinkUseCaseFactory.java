package net.brasaro.profile.di;

import javax.inject.Provider;

import net.brasaro.profile.deeplink.PriceAlertDeeplinkHandler;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;

/**
 * Binds an injected PriceAlertDeeplinkHandler as a DeeplinkNavigationContract. Each get() takes a fresh
 * handler from the provider before passing it on.
 */
public final class DeepLinkUseCaseFactory implements dagger.internal.Factory<DeeplinkNavigationContract> {
    private final ProfileModule component;
    private final Provider<PriceAlertDeeplinkHandler> deepLinkHandlerProvider;

    public DeepLinkUseCaseFactory(ProfileModule component, Provider<PriceAlertDeeplinkHandler> deepLinkHandlerProvider) {
        this.component = component;
        this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    }

    public static DeepLinkUseCaseFactory create(ProfileModule component, Provider<PriceAlertDeeplinkHandler> deepLinkHandlerProvider) {
        return new DeepLinkUseCaseFactory(component, deepLinkHandlerProvider);
    }

    public static DeeplinkNavigationContract provide(ProfileModule component, PriceAlertDeeplinkHandler deepLinkHandler) {
        // The result of this module call is not used. The handler passed in is what gets returned.
        component.provideTravelInsightsDeeplinkHandler(deepLinkHandler);
        dagger.internal.Preconditions.checkNotNullFromProvides(deepLinkHandler);
        // Throws ClassCastException if the injected handler does not implement DeeplinkNavigationContract.
        return (DeeplinkNavigationContract) deepLinkHandler;
    }

    @Override
    public DeeplinkNavigationContract get() {
        return provide(component, deepLinkHandlerProvider.get());
    }
}
