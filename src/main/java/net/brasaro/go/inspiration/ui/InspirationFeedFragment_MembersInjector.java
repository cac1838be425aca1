/*
 * Injects the fragment's presenter and helper fields from providers. injectMembers asks each
 * provider for an instance and writes it through the static helpers. Those helpers assign
 * package-private fields directly, so they only work from this package. Each call reads fresh
 * instances unless the providers are scoped.
 */
package net.brasaro.go.inspiration.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.domain.common.providers.LegacyNavigationHelper;
import net.brasaro.go.inspiration.feed.InspirationFeedPresenter;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.di2.NavigationRouter;

/**
 * Holds four providers; injectMembers uses two of them, presenterProvider and appsFlyerProvider.
 */
public final class InspirationFeedFragment_MembersInjector implements MembersInjector<InspirationFeedFragment> {
    private final Provider<LegacyNavigationHelper> analyticsProvider;

    private final Provider<NavigationRouter> appStateProvider;

    private final Provider<InspirationFeedPresenter> presenterProvider;

    private final Provider<AppsFlyerHelper> appsFlyerProvider;

    public InspirationFeedFragment_MembersInjector(Provider<LegacyNavigationHelper> analyticsProvider, Provider<NavigationRouter> appStateProvider, Provider<InspirationFeedPresenter> presenterProvider, Provider<AppsFlyerHelper> appsFlyerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.appStateProvider = appStateProvider;
        this.presenterProvider = presenterProvider;
        this.appsFlyerProvider = appsFlyerProvider;
    }

    @Override
    public void injectMembers(InspirationFeedFragment instance) {
        // The presenter is written before the helper. Both must be set before onCreate continues
        // with attachView.
        injectPresenter(instance, presenterProvider.get());
        injectAppsFlyerHelper(instance, appsFlyerProvider.get());
    }

    public static void injectPresenter(InspirationFeedFragment instance, InspirationFeedPresenter presenter) {
        // A direct field write; it needs presenter to stay non-private and in this package.
        instance.presenter = presenter;
    }

    public static void injectAppsFlyerHelper(InspirationFeedFragment instance, AppsFlyerHelper appsFlyerHelper) {
        // Same direct-field approach as injectPresenter, for the helper field.
        instance.appsFlyerHelper = appsFlyerHelper;
    }
}
