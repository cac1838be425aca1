/*
 * Builds a component that fills the two deep-link fields of a ReactNativeFragment from an
 * app-level component. A caller gets a builder, supplies the app component and calls build. Each
 * accept call then asks the app component for the tracker and the utils, checks each for null, and
 * writes it through DeepLinkMembersInjector's static setters. The component keeps only the app
 * component, so both values are fetched again on every injection.
 */
package net.brasaro.reactnativecore.fragment;

import dagger.internal.Preconditions;

import net.brasaro.reactnative.contract.di.ReactNativeCoreAppComponent;
import net.brasaro.reactnativecore.presentation.fragment.ReactNativeFragment;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;

public final class DeepLinkComponent implements ReactNativeFragment.ReactNativeFragmentComponent {
    private final ReactNativeCoreAppComponent appComponent;

    public static ReactNativeFragment.ReactNativeFragmentComponent.ComponentBuilder builder() {
        return new Builder();
    }

    /**
     * The tracker is set first and the utils second. A null from either getter makes
     * checkNotNullFromComponent throw before that field is written, so a failure on the utils
     * still leaves the tracker already set.
     */
    private ReactNativeFragment injectReactNativeFragment(ReactNativeFragment instance) {
        DeeplinkAnalyticsTracker deeplinkAnalyticsTracker = appComponent.getDeeplinkResolver();
        Preconditions.checkNotNullFromComponent(deeplinkAnalyticsTracker);
        DeepLinkMembersInjector.injectDeepLinkUseCase(instance, deeplinkAnalyticsTracker);
        DeeplinkUtils deeplinkUtils = appComponent.getDeeplinkProcessor();
        Preconditions.checkNotNullFromComponent(deeplinkUtils);
        DeepLinkMembersInjector.injectNavigationUseCase(instance, deeplinkUtils);
        return instance;
    }

    @Override
    public void accept(ReactNativeFragment instance) {
        injectReactNativeFragment(instance);
    }

    private DeepLinkComponent(ReactNativeCoreAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    private static final class Builder implements ReactNativeFragment.ReactNativeFragmentComponent.ComponentBuilder {
        private ReactNativeCoreAppComponent appComponent;

        @Override
        public ReactNativeFragment.ReactNativeFragmentComponent.ComponentBuilder setAppComponent(ReactNativeCoreAppComponent appComponent) {
            appComponent(appComponent);
            return this;
        }

        public Builder appComponent(ReactNativeCoreAppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public ReactNativeFragment.ReactNativeFragmentComponent build() {
            // Throws if no app component was ever supplied, so a component never exists without
            // its source.
            Preconditions.checkBuilderRequirement(appComponent, ReactNativeCoreAppComponent.class);
            return new DeepLinkComponent(appComponent);
        }
    }
}
