/*
 * Supplies MiniEventsEventLogger objects to Dagger. Every get() call obtains a MiniEventsLogger
 * from the held Provider and hands it to newInstance.
 */
package net.brasaro.tripplanning.analytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class MiniEventsReporterFactory implements Factory<MiniEventsEventLogger> {
    private final Provider<MiniEventsLogger> loggerProvider;

    public MiniEventsReporterFactory(Provider<MiniEventsLogger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public MiniEventsEventLogger get() {
        return newInstance(this.loggerProvider.get());
    }

    public static MiniEventsReporterFactory create(Provider<MiniEventsLogger> loggerProvider) {
        return new MiniEventsReporterFactory(loggerProvider);
    }

    /**
     * Usable without a factory instance when a MiniEventsLogger is already available; each call
     * returns a new logger.
     */
    public static MiniEventsEventLogger newInstance(MiniEventsLogger logger) {
        return new MiniEventsEventLogger(logger);
    }
}
