/*
 * Builds CalendarTracker objects for dependency injection. get() takes a DateSelectionLogger and a
 * FeatureTelemetryTracker from the two stored providers and passes them, in that order, to
 * newInstance, which calls the tracker's constructor. Nothing is cached, so each get() yields a
 * new tracker.
 */
package net.brasaro.tripplanning.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.tripplanning.analytics.FeatureTelemetryTracker;
import net.brasaro.tripplanning.dateselectionlogging.DateSelectionLogger;

public final class CalendarTrackerFactory implements Factory<CalendarTracker> {
    private final Provider<DateSelectionLogger> paramsProvider;
    private final Provider<FeatureTelemetryTracker> tripProvider;

    public CalendarTrackerFactory(Provider<DateSelectionLogger> provider, Provider<FeatureTelemetryTracker> provider2) {
        paramsProvider = provider;
        tripProvider = provider2;
    }

    public static CalendarTrackerFactory create(Provider<DateSelectionLogger> provider, Provider<FeatureTelemetryTracker> provider2) {
        return new CalendarTrackerFactory(provider, provider2);
    }

    public static CalendarTracker newInstance(DateSelectionLogger dateSelectionLogger, FeatureTelemetryTracker featureTelemetryTracker) {
        return new CalendarTracker(dateSelectionLogger, featureTelemetryTracker);
    }

    @Override // javax.inject.Provider
    public CalendarTracker get() {
        // Both providers are queried on every call, so whether the logger and the telemetry
        // tracker are shared between trackers depends on how those providers are bound.
        return newInstance(paramsProvider.get(), tripProvider.get());
    }
}
