/*
 * Dagger factory that builds a ShareActivityPresenter by reading five dependencies from providers
 * and passing them to SharePresenterFactory.createSharePresenter. get() delegates to the static
 * provideShareActivityPresenter, which can also be called directly with ready values. create only
 * wraps the providers in a new factory.
 */
package net.brasaro.go.share.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.analytics.MiniEventsDayViewLegacyAnalyticsLogger;
import net.brasaro.go.share.activity.ShareActivityPresenter;
import net.brasaro.go.share.activity.ShareAnalyticsSender;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.ShareLinkGenerator;

public final class ShareActivityPresenterFactory implements Factory<ShareActivityPresenter> {
    /**
     * Module instance whose createSharePresenter does the actual construction.
     */
    private final SharePresenterFactory module;
    private final Provider<StringResources> resourcesProvider;
    private final Provider<AppsFlyerHelper> helperProvider;
    private final Provider<ShareLinkGenerator> deeplinkProvider;
    /**
     * Supplies the ShareAnalyticsSender that reaches createSharePresenter as its navigator
     * argument.
     */
    private final Provider<ShareAnalyticsSender> navigationProvider;
    private final Provider<MiniEventsDayViewLegacyAnalyticsLogger> loggerProvider;

    public ShareActivityPresenterFactory(SharePresenterFactory module, Provider<StringResources> resourcesProvider, Provider<AppsFlyerHelper> helperProvider, Provider<ShareLinkGenerator> deeplinkProvider, Provider<ShareAnalyticsSender> navigationProvider, Provider<MiniEventsDayViewLegacyAnalyticsLogger> loggerProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.helperProvider = helperProvider;
        this.deeplinkProvider = deeplinkProvider;
        this.navigationProvider = navigationProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override // javax.inject.Provider
    public ShareActivityPresenter get() {
        // Every provider is queried afresh on each call and nothing is cached here. Whether each
        // call yields a new presenter is up to createSharePresenter.
        return provideShareActivityPresenter(this.module, this.resourcesProvider.get(), this.helperProvider.get(), this.deeplinkProvider.get(), this.navigationProvider.get(), this.loggerProvider.get());
    }

    public static ShareActivityPresenterFactory create(SharePresenterFactory module, Provider<StringResources> resourcesProvider, Provider<AppsFlyerHelper> helperProvider, Provider<ShareLinkGenerator> deeplinkProvider, Provider<ShareAnalyticsSender> navigationProvider, Provider<MiniEventsDayViewLegacyAnalyticsLogger> loggerProvider) {
        return new ShareActivityPresenterFactory(module, resourcesProvider, helperProvider, deeplinkProvider, navigationProvider, loggerProvider);
    }

    public static ShareActivityPresenter provideShareActivityPresenter(SharePresenterFactory instance, StringResources stringResources, AppsFlyerHelper appsFlyerHelper, ShareLinkGenerator deeplinkurl, ShareAnalyticsSender navigator, MiniEventsDayViewLegacyAnalyticsLogger analyticsLogger) {
        ShareActivityPresenter result = instance.createSharePresenter(stringResources, appsFlyerHelper, deeplinkurl, navigator, analyticsLogger);
        // Throws if the module returns null, so callers never receive a null presenter.
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
