/*
 * Dagger factory that builds an AdsErrorLogger around a MiniEventsLogger taken from an injected
 * Provider.
 */
package net.brasaro.ads.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class AdsAnalyticsFactory implements Factory<AdsErrorLogger> {
    private final Provider<MiniEventsLogger> loggerProvider;

    public AdsAnalyticsFactory(Provider<MiniEventsLogger> provider) {
        this.loggerProvider = provider;
    }

    public static AdsAnalyticsFactory create(Provider<MiniEventsLogger> provider) {
        return new AdsAnalyticsFactory(provider);
    }

    public static AdsErrorLogger newInstance(MiniEventsLogger loggerAnalytics) {
        return new AdsErrorLogger(loggerAnalytics);
    }

    @Override
    public AdsErrorLogger get() {
        // The provider is asked on every call. Whether loggers share one MiniEventsLogger
        // therefore depends on that provider's binding, and this factory keeps no instance.
        return newInstance(this.loggerProvider.get());
    }
}
