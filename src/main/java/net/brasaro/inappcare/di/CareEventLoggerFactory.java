/*
 * Supplies a DeeplinkAnalyticsTracker by resolving the dispatcher, Context and mini-events logger
 * providers and passing them to InAppCareModule's provideAnalyticsEvents. It has the same shape as
 * the ReownAnalytics factory but calls a different module method. Each get() resolves the
 * providers and calls the module again, with no caching here.
 */
package net.brasaro.inappcare.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.inappcare.analytics.DeeplinkAnalyticsTracker;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class CareEventLoggerFactory implements Factory<DeeplinkAnalyticsTracker> {
    /**
     * The three providers are stored untouched and queried only when get() runs, so constructing
     * this factory resolves nothing.
     */
    private final Provider<AnalyticsDispatcher> dispatcherProvider;

    private final Provider<Context> contextProvider;

    private final Provider<MiniEventsLogger> loggerProvider;

    public CareEventLoggerFactory(Provider<AnalyticsDispatcher> dispatcherProvider, Provider<Context> contextProvider, Provider<MiniEventsLogger> loggerProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    public static CareEventLoggerFactory create(Provider<AnalyticsDispatcher> dispatcherProvider, Provider<Context> contextProvider, Provider<MiniEventsLogger> loggerProvider) {
        return new CareEventLoggerFactory(dispatcherProvider, contextProvider, loggerProvider);
    }

    /**
     * Builds the tracker from values that are already resolved. The module's result goes through
     * Preconditions.checkNotNullFromProvides and is then returned as is.
     */
    public static DeeplinkAnalyticsTracker provideInstance(AnalyticsDispatcher dispatcher, Context context, MiniEventsLogger logger) {
        DeeplinkAnalyticsTracker tracker = InAppCareModule.INSTANCE.provideAnalyticsEvents(dispatcher, context, logger);
        // A null tracker from the module ends here with a NullPointerException instead of reaching
        // callers.
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }

    @Override
    public DeeplinkAnalyticsTracker get() {
        // Arguments are resolved left to right: dispatcher, then context, then logger.
        return provideInstance(dispatcherProvider.get(), contextProvider.get(), loggerProvider.get());
    }
}
