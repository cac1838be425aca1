/*
 * Each get() takes the NotificationSettingsDeeplinkUseCase from its provider, runs it through
 * NavigationModule2.provideDeeplinkHandler, checks it for null and casts it. create is a static
 * counterpart of the constructor and adds no checks.
 */
package net.brasaro.app.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.NotificationSettingsDeeplinkUseCase;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;

/**
 * Binds NotificationSettingsDeeplinkUseCase under the DeeplinkNavigationContract type. Callers receive the
 * injected use case itself, not anything built by NavigationModule2.
 */
public final class DeepLinkUseCaseFactory implements Factory<DeeplinkNavigationContract> {
    /**
     * Used only to run provideDeeplinkHandler; nothing it returns reaches callers.
     */
    private final NavigationModule2 module;
    private final Provider<NotificationSettingsDeeplinkUseCase> useCase;

    public DeepLinkUseCaseFactory(NavigationModule2 navigationModule2, Provider<NotificationSettingsDeeplinkUseCase> provider) {
        this.module = navigationModule2;
        this.useCase = provider;
    }

    @Override // javax.inject.Provider
    public DeeplinkNavigationContract get() {
        // Nothing is cached here, so whether repeated calls return the same use case depends
        // entirely on the provider.
        return provideDeepLinkUseCase(this.module, this.useCase.get());
    }

    public static DeepLinkUseCaseFactory create(NavigationModule2 navigationModule2, Provider<NotificationSettingsDeeplinkUseCase> provider) {
        return new DeepLinkUseCaseFactory(navigationModule2, provider);
    }

    public static DeeplinkNavigationContract provideDeepLinkUseCase(NavigationModule2 navigationModule2, NotificationSettingsDeeplinkUseCase notificationSettingsDeeplinkUseCase) {
        // Called before the null check, so a null use case reaches the module method before
        // NullPointerException is thrown.
        navigationModule2.provideDeeplinkHandler(notificationSettingsDeeplinkUseCase);
        // The bound instance is the argument itself.
        Preconditions.checkNotNullFromProvides(notificationSettingsDeeplinkUseCase);
        // Throws ClassCastException if the use case does not implement DeeplinkNavigationContract.
        return (DeeplinkNavigationContract) notificationSettingsDeeplinkUseCase;
    }
}
