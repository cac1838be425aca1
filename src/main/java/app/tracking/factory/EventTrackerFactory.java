/*
 * Builds a MarketingOptInAnalytics from a MiniEventsLogger and an AnalyticsDispatcher, creating a
 * new instance on each get(). SessionProviderFactory takes this type as its first provider.
 */
package app.tracking.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class EventTrackerFactory implements Factory<MarketingOptInAnalytics> {
    private final Provider<AnalyticsDispatcher> analyticsDispatcher;
    private final Provider<MiniEventsLogger> miniEventsLogger;

    /**
     * The logger comes first and the dispatcher second, matching provideEventTracker and the
     * constructor it calls. The field declarations list them the other way round.
     */
    public EventTrackerFactory(Provider<MiniEventsLogger> provider, Provider<AnalyticsDispatcher> provider2) {
        this.miniEventsLogger = provider;
        this.analyticsDispatcher = provider2;
    }

    public static EventTrackerFactory create(Provider<MiniEventsLogger> provider, Provider<AnalyticsDispatcher> provider2) {
        return new EventTrackerFactory(provider, provider2);
    }

    public static MarketingOptInAnalytics provideEventTracker(MiniEventsLogger miniEventsLogger2, AnalyticsDispatcher analyticsDispatcher2) {
        return new MarketingOptInAnalytics(miniEventsLogger2, analyticsDispatcher2);
    }

    @Override
    public MarketingOptInAnalytics get() {
        return provideEventTracker(this.miniEventsLogger.get(), this.analyticsDispatcher.get());
    }
}
