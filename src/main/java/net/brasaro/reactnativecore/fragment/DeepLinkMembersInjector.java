/*
 * Writes a DeeplinkAnalyticsTracker and a DeeplinkUtils into a ReactNativeFragment's fields. Used
 * as a MembersInjector, it pulls one value from each provider per injectMembers call. The static
 * setters let DeepLinkComponent write values it got elsewhere.
 */
package net.brasaro.reactnativecore.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.reactnativecore.presentation.fragment.ReactNativeFragment;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;

public final class DeepLinkMembersInjector implements MembersInjector<ReactNativeFragment> {

    private final Provider<DeeplinkAnalyticsTracker> deepLinkUseCaseProvider;

    private final Provider<DeeplinkUtils> navigationUseCaseProvider;


    public DeepLinkMembersInjector(Provider<DeeplinkAnalyticsTracker> deepLinkUseCaseProvider, Provider<DeeplinkUtils> navigationUseCaseProvider) {
        this.deepLinkUseCaseProvider = deepLinkUseCaseProvider;
        this.navigationUseCaseProvider = navigationUseCaseProvider;
    }

    @Override
    public void injectMembers(ReactNativeFragment instance) {
        // Both providers are read on every call, so whether fragments share instances depends on
        // the providers and not on this class.
        injectDeepLinkUseCase(instance, deepLinkUseCaseProvider.get());
        injectNavigationUseCase(instance, navigationUseCaseProvider.get());
    }

    public static void injectDeepLinkUseCase(ReactNativeFragment instance, DeeplinkAnalyticsTracker deeplinkAnalyticsTracker) {
        // The tracker is stored in the field named deeplinkPageValidator.
        instance.deeplinkPageValidator = deeplinkAnalyticsTracker;
    }

    public static void injectNavigationUseCase(ReactNativeFragment instance, DeeplinkUtils navigationUseCase) {
        instance.deeplinkUtils = navigationUseCase;
    }
}
