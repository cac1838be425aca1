/*
 * Dagger factory that joins an AnalyticsErrorLogger and a MiniEventsErrorLogger into one
 * CompositeErrorLogger. On each call, get() resolves both Providers and passes the two loggers to
 * newInstance, which hands them to the constructor in the same order.
 */
package net.brasaro.tripplanning.analytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CompositeFactory implements Factory<CompositeErrorLogger> {
    private final Provider<AnalyticsErrorLogger> analyticsProvider;
    private final Provider<MiniEventsErrorLogger> loggerProvider;

    public CompositeFactory(Provider<AnalyticsErrorLogger> analyticsProvider, Provider<MiniEventsErrorLogger> loggerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public CompositeErrorLogger get() {
        // Java evaluates arguments left to right, so the analytics logger is obtained before the
        // mini-events one. If the first Provider throws, the second is never asked.
        return newInstance(this.analyticsProvider.get(), this.loggerProvider.get());
    }

    public static CompositeFactory create(Provider<AnalyticsErrorLogger> analyticsProvider, Provider<MiniEventsErrorLogger> loggerProvider) {
        return new CompositeFactory(analyticsProvider, loggerProvider);
    }

    public static CompositeErrorLogger newInstance(AnalyticsErrorLogger analyticsLogger, MiniEventsErrorLogger miniEventsLogger) {
        return new CompositeErrorLogger(analyticsLogger, miniEventsLogger);
    }
}
