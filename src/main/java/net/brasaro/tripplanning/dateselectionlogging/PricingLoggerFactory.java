/*
 * Produces MiniEventDateSelectionLogger objects. Each get() fetches a MiniEventsLogger from its
 * Provider, and newInstance wraps it in a new date-selection logger.
 */
package net.brasaro.tripplanning.dateselectionlogging;

import javax.inject.Provider;

import dagger.internal.Factory;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class PricingLoggerFactory implements Factory<MiniEventDateSelectionLogger> {
    /**
     * Queried on every get() call instead of once, so each logger gets whatever the Provider
     * returns at that moment.
     */
    private final Provider<MiniEventsLogger> loggerProvider;

    public PricingLoggerFactory(Provider<MiniEventsLogger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public MiniEventDateSelectionLogger get() {
        return newInstance(this.loggerProvider.get());
    }

    public static PricingLoggerFactory create(Provider<MiniEventsLogger> loggerProvider) {
        return new PricingLoggerFactory(loggerProvider);
    }

    /**
     * Static path for callers already holding a MiniEventsLogger; no Provider is involved.
     */
    public static MiniEventDateSelectionLogger newInstance(MiniEventsLogger logger) {
        return new MiniEventDateSelectionLogger(logger);
    }
}
