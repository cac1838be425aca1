/*
 * Dagger factory for AnalyticsEventLogger. Each get() call resolves the AnalyticsDispatcher
 * Provider and constructs a new logger through newInstance, which also serves callers that already
 * hold a dispatcher.
 */
package net.brasaro.tripplanning.analytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsEventLogger> {
    /**
     * Held unresolved, so the dispatcher is requested inside get() and never at construction.
     */
    private final Provider<AnalyticsDispatcher> dispatcherProvider;

    public AnalyticsTrackerFactory(Provider<AnalyticsDispatcher> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public AnalyticsEventLogger get() {
        return newInstance(this.dispatcherProvider.get());
    }

    public static AnalyticsTrackerFactory create(Provider<AnalyticsDispatcher> dispatcherProvider) {
        return new AnalyticsTrackerFactory(dispatcherProvider);
    }

    public static AnalyticsEventLogger newInstance(AnalyticsDispatcher dispatcher) {
        return new AnalyticsEventLogger(dispatcher);
    }
}
