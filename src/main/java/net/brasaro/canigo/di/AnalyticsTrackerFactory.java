/*
 * Supplies a CanIGoTracker by passing a MiniEventsLogger from its provider to
 * CanIGoModule.createAnalyticsTracker. get() resolves the logger on every call and delegates to
 * the static provideAnalyticsTracker, which callers that already hold a logger can also use.
 */
package net.brasaro.canigo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.canigo.analytics.CanIGoTracker;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class AnalyticsTrackerFactory implements Factory<CanIGoTracker> {
    private final CanIGoModule module;

    private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

    public AnalyticsTrackerFactory(CanIGoModule module, Provider<MiniEventsLogger> miniEventsLoggerProvider) {
        this.module = module;
        this.miniEventsLoggerProvider = miniEventsLoggerProvider;
    }

    @Override
    public CanIGoTracker get() {
        return provideAnalyticsTracker(module, miniEventsLoggerProvider.get());
    }

    public static AnalyticsTrackerFactory create(CanIGoModule module, Provider<MiniEventsLogger> miniEventsLoggerProvider) {
        return new AnalyticsTrackerFactory(module, miniEventsLoggerProvider);
    }

    public static CanIGoTracker provideAnalyticsTracker(CanIGoModule module, MiniEventsLogger miniEventsLogger) {
        CanIGoTracker tracker = module.createAnalyticsTracker(miniEventsLogger);
        // Throws a NullPointerException if the module returns null, so a null tracker never enters
        // the graph.
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }
}
