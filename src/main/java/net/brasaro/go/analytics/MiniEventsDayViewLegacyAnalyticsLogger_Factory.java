/*
 * Dagger factory that builds a MiniEventsDayViewLegacyAnalyticsLogger from a
 * FlightsCompareAnalyticsLogger supplied through a Provider. get() pulls the dependency and passes
 * it to newInstance, which constructs a new logger each time, so nothing is cached here. create
 * and newInstance are the static entry points for wiring from providers or building from a ready
 * value.
 */
package net.brasaro.go.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.flights.dayviewlegacy.contract.analytics.FlightsCompareAnalyticsLogger;

public final class MiniEventsDayViewLegacyAnalyticsLogger_Factory implements Factory<MiniEventsDayViewLegacyAnalyticsLogger> {
    private final Provider<FlightsCompareAnalyticsLogger> flightsCompareAnalyticsLoggerProvider;

    public MiniEventsDayViewLegacyAnalyticsLogger_Factory(Provider<FlightsCompareAnalyticsLogger> flightsCompareAnalyticsLoggerProvider) {
        this.flightsCompareAnalyticsLoggerProvider = flightsCompareAnalyticsLoggerProvider;
    }

    public static MiniEventsDayViewLegacyAnalyticsLogger_Factory create(Provider<FlightsCompareAnalyticsLogger> flightsCompareAnalyticsLoggerProvider) {
        return new MiniEventsDayViewLegacyAnalyticsLogger_Factory(flightsCompareAnalyticsLoggerProvider);
    }

    public static MiniEventsDayViewLegacyAnalyticsLogger newInstance(FlightsCompareAnalyticsLogger flightsCompareAnalyticsLogger) {
        return new MiniEventsDayViewLegacyAnalyticsLogger(flightsCompareAnalyticsLogger);
    }

    @Override
    public MiniEventsDayViewLegacyAnalyticsLogger get() {
        // The provider is only asked for the compare logger when a logger is requested, not when
        // the factory is constructed.
        return newInstance(flightsCompareAnalyticsLoggerProvider.get());
    }
}
