/*
 * Provides a SearchResultCallback built from a PushCampaignAnalyticsHandler by
 * CarHireModule.provideCampaignHandler. get() resolves the handler provider each time and
 * delegates to the static proxy, which checks that the module did not return null.
 */
package net.brasaro.carhire.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.carhire.analytics2.SearchResultCallback;
import net.brasaro.shell.coreanalytics.facebook.PushCampaignAnalyticsHandler;

public final class PushCampaignTrackerFactory implements Factory<SearchResultCallback> {
    private final CarHireModule module;
    private final Provider<PushCampaignAnalyticsHandler> pushCampaignAnalyticsHandlerProvider;

    public PushCampaignTrackerFactory(CarHireModule module, Provider<PushCampaignAnalyticsHandler> pushCampaignAnalyticsHandlerProvider) {
        this.module = module;
        this.pushCampaignAnalyticsHandlerProvider = pushCampaignAnalyticsHandlerProvider;
    }

    @Override
    public SearchResultCallback get() {
        // The handler is fetched before the module call, so the module receives whatever instance
        // the handler binding supplies at that moment.
        return proxyProvidePushCampaignTracker(this.module, this.pushCampaignAnalyticsHandlerProvider.get());
    }

    public static PushCampaignTrackerFactory create(CarHireModule module, Provider<PushCampaignAnalyticsHandler> pushCampaignAnalyticsHandlerProvider) {
        return new PushCampaignTrackerFactory(module, pushCampaignAnalyticsHandlerProvider);
    }

    public static SearchResultCallback proxyProvidePushCampaignTracker(CarHireModule instance, PushCampaignAnalyticsHandler pushCampaignAnalyticsHandler) {
        // A null callback from the module stops provision here with a NullPointerException.
        SearchResultCallback result = instance.provideCampaignHandler(pushCampaignAnalyticsHandler);
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
