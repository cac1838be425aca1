package net.brasaro.profile.di;

import javax.inject.Provider;

import net.brasaro.profile.deeplink.PriceAlertDeeplinkHandler;
import net.brasaro.shell.deeplinking.domain.usecase.handler.DeeplinkHandler;

/**
 * Binds an injected PriceAlertDeeplinkHandler as a DeeplinkHandler. Each get() takes a fresh
 * handler from the provider before passing it on.
 */
public final class DeepLinkUseCaseFactory implements dagger.internal.Factory<DeeplinkHandler> {
    private final ProfileModule2 component;
    private final Provider<PriceAlertDeeplinkHandler> deepLinkHandlerProvider;

    public DeepLinkUseCaseFactory(ProfileModule2 component, Provider<PriceAlertDeeplinkHandler> deepLinkHandlerProvider) {
        this.component = component;
        this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    }

    public static DeepLinkUseCaseFactory create(ProfileModule2 component, Provider<PriceAlertDeeplinkHandler> deepLinkHandlerProvider) {
        return new DeepLinkUseCaseFactory(component, deepLinkHandlerProvider);
    }

    public static DeeplinkHandler provide(ProfileModule2 component, PriceAlertDeeplinkHandler deepLinkHandler) {
        // The result of this module call is not used. The handler passed in is what gets returned.
        component.provideTravelInsightsDeeplinkHandler(deepLinkHandler);
        dagger.internal.Preconditions.checkNotNullFromProvides(deepLinkHandler);
        // Throws ClassCastException if the injected handler does not implement DeeplinkHandler.
        return (DeeplinkHandler) deepLinkHandler;
    }

    @Override
    public DeeplinkHandler get() {
        return provide(component, deepLinkHandlerProvider.get());
    }
}
