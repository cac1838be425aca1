/*
 * Creates a new InsuranceTracker around an InsuranceInteractionLogger on every get(), getting the
 * logger from its provider first. The static newInstance builds the tracker from a logger the
 * caller already holds. Neither path checks the logger for null.
 */
package net.brasaro.bookinghistory.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.bookinghistory.analytics.InsuranceInteractionLogger;

public final class InsuranceTrackerFactory implements Factory<InsuranceTracker> {
    private final Provider<InsuranceInteractionLogger> trackerProvider;

    public InsuranceTrackerFactory(Provider<InsuranceInteractionLogger> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static InsuranceTrackerFactory create(Provider<InsuranceInteractionLogger> trackerProvider) {
        return new InsuranceTrackerFactory(trackerProvider);
    }

    public static InsuranceTracker newInstance(InsuranceInteractionLogger trackerLogger) {
        return new InsuranceTracker(trackerLogger);
    }

    @Override
    public InsuranceTracker get() {
        return newInstance(trackerProvider.get());
    }
}
