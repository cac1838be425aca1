package app.analytics.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

/**
 * Each get() builds a new SolsaNiaAnalytics around whatever logger the provider hands out at that
 * moment, so instances are never shared between calls.
 */
public final class AnalyticsTrackerFactory implements Factory<SolsaNiaAnalytics> {
    private final Provider<MiniEventsLogger> miniEventsLogger;

    public AnalyticsTrackerFactory(Provider<MiniEventsLogger> provider) {
        this.miniEventsLogger = provider;
    }

    public static AnalyticsTrackerFactory create(Provider<MiniEventsLogger> provider) {
        return new AnalyticsTrackerFactory(provider);
    }

    public static SolsaNiaAnalytics provideAnalyticsTracker(MiniEventsLogger miniEventsLogger2) {
        return new SolsaNiaAnalytics(miniEventsLogger2);
    }

    @Override
    public SolsaNiaAnalytics get() {
        return provideAnalyticsTracker(this.miniEventsLogger.get());
    }
}
