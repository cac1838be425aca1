/*
 * Builds a TripsAnalyticsLogger from a MiniEventsLogger using the module's
 * provideTripsMiniEventsLogger. get() resolves the MiniEventsLogger provider and passes it, with
 * the module, to the static proxy, which makes the call and rejects a null result. Each get()
 * calls the module again, so no logger is reused by this factory itself.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.trips.analytics.TripsAnalyticsLogger;

public final class ProvideTripsEventLoggerFactory implements Factory<TripsAnalyticsLogger> {
    private final TripsModule module;
    private final Provider<MiniEventsLogger> miniEventsLoggerProvider;

    public ProvideTripsEventLoggerFactory(TripsModule tripsModule, Provider<MiniEventsLogger> provider) {
        this.module = tripsModule;
        this.miniEventsLoggerProvider = provider;
    }

    public static ProvideTripsEventLoggerFactory create(TripsModule tripsModule, Provider<MiniEventsLogger> provider) {
        return new ProvideTripsEventLoggerFactory(tripsModule, provider);
    }

    public static TripsAnalyticsLogger proxyProvideTripsMiniEventsLogger(TripsModule instance, MiniEventsLogger miniEventsLogger) {
        TripsAnalyticsLogger tripsAnalyticsLogger = instance.provideTripsMiniEventsLogger(miniEventsLogger);
        // A null from the module throws NullPointerException here rather than surfacing later in
        // analytics code.
        Preconditions.checkNotNullFromProvides(tripsAnalyticsLogger);
        return tripsAnalyticsLogger;
    }

    @Override
    public TripsAnalyticsLogger get() {
        return proxyProvideTripsMiniEventsLogger(this.module, this.miniEventsLoggerProvider.get());
    }
}
