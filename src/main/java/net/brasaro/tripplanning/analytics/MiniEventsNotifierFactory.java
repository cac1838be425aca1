/*
 * Builds FeatureTelemetryTracker objects on top of a MiniEventsLogger. On each call, get()
 * resolves the Provider, and newInstance constructs the tracker from the result.
 */
package net.brasaro.tripplanning.analytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class MiniEventsNotifierFactory implements Factory<FeatureTelemetryTracker> {
    private final Provider<MiniEventsLogger> loggerProvider;

    public MiniEventsNotifierFactory(Provider<MiniEventsLogger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public FeatureTelemetryTracker get() {
        return newInstance(this.loggerProvider.get());
    }

    /**
     * Stores the Provider only; nothing is resolved until get() is called on the returned factory.
     */
    public static MiniEventsNotifierFactory create(Provider<MiniEventsLogger> loggerProvider) {
        return new MiniEventsNotifierFactory(loggerProvider);
    }

    public static FeatureTelemetryTracker newInstance(MiniEventsLogger logger) {
        return new FeatureTelemetryTracker(logger);
    }
}
