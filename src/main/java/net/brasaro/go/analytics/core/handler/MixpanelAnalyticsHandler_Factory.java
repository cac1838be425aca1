/*
 * Dagger factory that builds a MixpanelAnalyticsHandler from three providers. Each get call
 * resolves all three providers again and creates a new handler.
 */
package net.brasaro.go.analytics.core.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public final class MixpanelAnalyticsHandler_Factory implements Factory<MixpanelAnalyticsHandler> {
    private final Provider<MixpanelAPI> mixpanelAPIProvider;
    private final Provider<AnalyticsEventFiltering> analyticsEventFilteringProvider;
    /**
     * Its value is unboxed when passed to newInstance, so a provider that returns null throws
     * NullPointerException.
     */
    private final Provider<Boolean> httpNetworkLoggingDisabledProvider;

    public MixpanelAnalyticsHandler_Factory(
        Provider<MixpanelAPI> mixpanelAPIProvider,
        Provider<AnalyticsEventFiltering> analyticsEventFilteringProvider,
        Provider<Boolean> httpNetworkLoggingDisabledProvider) {
        this.mixpanelAPIProvider = mixpanelAPIProvider;
        this.analyticsEventFilteringProvider = analyticsEventFilteringProvider;
        this.httpNetworkLoggingDisabledProvider = httpNetworkLoggingDisabledProvider;
    }

    @Override
    public MixpanelAnalyticsHandler get() {
        // Makes a new handler on every call; any reuse has to be arranged by a scoped binding
        // around this factory.
        return newInstance(mixpanelAPIProvider.get(), analyticsEventFilteringProvider.get(), httpNetworkLoggingDisabledProvider.get());
    }

    public static MixpanelAnalyticsHandler_Factory create(
        Provider<MixpanelAPI> mixpanelAPIProvider,
        Provider<AnalyticsEventFiltering> analyticsEventFilteringProvider,
        Provider<Boolean> httpNetworkLoggingDisabledProvider) {
        return new MixpanelAnalyticsHandler_Factory(mixpanelAPIProvider, analyticsEventFilteringProvider, httpNetworkLoggingDisabledProvider);
    }

    /**
     * Lets callers that already hold the three values build a handler without going through
     * providers.
     */
    public static MixpanelAnalyticsHandler newInstance(
        MixpanelAPI mixpanelAPI, AnalyticsEventFiltering analyticsEventFiltering, boolean httpNetworkLoggingDisabled) {
        return new MixpanelAnalyticsHandler(mixpanelAPI, analyticsEventFiltering, httpNetworkLoggingDisabled);
    }
}
