/*
 * Supplies Tracker objects as a Dagger Factory. get() pulls a Context and a TrackingIdProvider
 * from their Providers and hands them, with the TrackerFactory, to provideTracker. provideTracker
 * delegates to createTracker and rejects a null result. Nothing is cached, so each get() call asks
 * the factory for a new tracker.
 */
package net.brasaro.go.common.di.tracker;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import net.brasaro.go.common.tracking.TrackingIdProvider;

import javax.inject.Provider;

/**
 * Dependency injection for a  {@link Tracker} object
 */

public final class TrackerProvider implements Factory<Tracker> {
    private final TrackerFactory factory;
    private final Provider<Context> contextProvider;
    private final Provider<TrackingIdProvider> trackingIdProvider;

    public TrackerProvider(TrackerFactory factory, Provider<Context> contextProvider, Provider<TrackingIdProvider> trackingIdProvider) {
        this.factory = factory;
        this.contextProvider = contextProvider;
        this.trackingIdProvider = trackingIdProvider;
    }


    /**
     * Only stores the Providers; none of them is resolved until get() runs.
     */
    public static TrackerProvider create(TrackerFactory factory, Provider<Context> contextProvider, Provider<TrackingIdProvider> trackingIdProvider) {
        return new TrackerProvider(factory, contextProvider, trackingIdProvider);
    }

    public static Tracker provideTracker(TrackerFactory factory, Context context, TrackingIdProvider trackingIdProvider) {
        Tracker tracker = factory.createTracker(context, trackingIdProvider);
        // Throws a NullPointerException if createTracker returned null, so callers never receive a
        // null Tracker from this path.
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }

    @Override
    public Tracker get() {
        return provideTracker(factory,
                contextProvider.get(),
                trackingIdProvider.get());
    }
}
