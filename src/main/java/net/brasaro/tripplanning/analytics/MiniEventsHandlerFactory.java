/*
 * Dagger factory for MiniEventsErrorLogger. Each time get() runs, it requests a MiniEventsLogger
 * from its Provider and wraps it, via newInstance, in a new error logger.
 */
package net.brasaro.tripplanning.analytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class MiniEventsHandlerFactory implements Factory<MiniEventsErrorLogger> {
    /**
     * Kept as a Provider so the MiniEventsLogger is looked up per get() call rather than once at
     * construction.
     */
    private final Provider<MiniEventsLogger> loggerProvider;

    public MiniEventsHandlerFactory(Provider<MiniEventsLogger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public MiniEventsErrorLogger get() {
        return newInstance(this.loggerProvider.get());
    }

    public static MiniEventsHandlerFactory create(Provider<MiniEventsLogger> loggerProvider) {
        return new MiniEventsHandlerFactory(loggerProvider);
    }

    public static MiniEventsErrorLogger newInstance(MiniEventsLogger logger) {
        return new MiniEventsErrorLogger(logger);
    }
}
