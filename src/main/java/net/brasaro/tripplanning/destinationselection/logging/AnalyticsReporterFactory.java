/*
 * Dagger factory for AnalyticsDestinationSelectionLogger. Every get() call asks the held Provider
 * for an AnalyticsDispatcher and constructs a fresh logger via newInstance, which can also be
 * called directly.
 */
package net.brasaro.tripplanning.destinationselection.logging;

import javax.inject.Provider;

import dagger.internal.Factory;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class AnalyticsReporterFactory implements Factory<AnalyticsDestinationSelectionLogger> {
    /**
     * Not resolved at construction; the dispatcher is fetched each time get() runs.
     */
    private final Provider<AnalyticsDispatcher> dispatcherProvider;

    public AnalyticsReporterFactory(Provider<AnalyticsDispatcher> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public AnalyticsDestinationSelectionLogger get() {
        return newInstance(this.dispatcherProvider.get());
    }

    public static AnalyticsReporterFactory create(Provider<AnalyticsDispatcher> dispatcherProvider) {
        return new AnalyticsReporterFactory(dispatcherProvider);
    }

    /**
     * Builds a new logger per call from a dispatcher the caller supplies.
     */
    public static AnalyticsDestinationSelectionLogger newInstance(AnalyticsDispatcher dispatcher) {
        return new AnalyticsDestinationSelectionLogger(dispatcher);
    }
}
