/*
 * Dagger factory for AnalyticsDateSelectionLogger. On each call, get() pulls an
 * AnalyticsDispatcher from the Provider, and newInstance builds a new logger from it.
 */
package net.brasaro.tripplanning.dateselectionlogging;

import javax.inject.Provider;

import dagger.internal.Factory;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;

public final class PricingAnalyticsFactory implements Factory<AnalyticsDateSelectionLogger> {
    /**
     * Resolved lazily inside get(), never in the constructor.
     */
    private final Provider<AnalyticsDispatcher> dispatcherProvider;

    public PricingAnalyticsFactory(Provider<AnalyticsDispatcher> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public AnalyticsDateSelectionLogger get() {
        return newInstance(this.dispatcherProvider.get());
    }

    /**
     * Creating the factory triggers no dispatcher lookup; it only keeps the Provider.
     */
    public static PricingAnalyticsFactory create(Provider<AnalyticsDispatcher> dispatcherProvider) {
        return new PricingAnalyticsFactory(dispatcherProvider);
    }

    public static AnalyticsDateSelectionLogger newInstance(AnalyticsDispatcher dispatcher) {
        return new AnalyticsDateSelectionLogger(dispatcher);
    }
}
