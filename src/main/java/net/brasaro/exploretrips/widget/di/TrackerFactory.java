/*
 * Creates the ExploreTripsLogger by passing a MiniEventsLogger from the injected provider to
 * ExploreTripsModule.provideTripsTracker. The static provideTracker can be called directly with an
 * already resolved logger.
 */
package net.brasaro.exploretrips.widget.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.exploretrips.widget.analytics.ExploreTripsLogger;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class TrackerFactory implements Factory<ExploreTripsLogger> {
    private final ExploreTripsModule module;
    private final Provider<MiniEventsLogger> loggerProvider;

    public TrackerFactory(ExploreTripsModule module, Provider<MiniEventsLogger> provider) {
        this.module = module;
        this.loggerProvider = provider;
    }

    public static TrackerFactory create(ExploreTripsModule module, Provider<MiniEventsLogger> provider) {
        return new TrackerFactory(module, provider);
    }

    public static ExploreTripsLogger provideTracker(ExploreTripsModule module, MiniEventsLogger miniEventsLogger) {
        ExploreTripsLogger tracker = module.provideTripsTracker(miniEventsLogger);
        // A null tracker from the module fails here with NullPointerException.
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }

    @Override
    public ExploreTripsLogger get() {
        // The MiniEventsLogger is resolved from its provider on each get before the module builds
        // the tracker.
        return TrackerFactory.provideTracker(this.module, this.loggerProvider.get());
    }
}
