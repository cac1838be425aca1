/*
 * Produces ConfigStateLogger objects around a MiniEventsLogger from the analytics package, fetched
 * from the provider only when get runs, so the logger is not resolved at factory creation.
 */
package net.brasaro.flights.config.providers.events;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class MiniEventsLoggerFactory implements Factory<ConfigStateLogger> {
    private final Provider<MiniEventsLogger> loggerProvider;

    public MiniEventsLoggerFactory(Provider<MiniEventsLogger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ConfigStateLogger get() {
        return newInstance(this.loggerProvider.get());
    }

    public static MiniEventsLoggerFactory create(Provider<MiniEventsLogger> loggerProvider) {
        return new MiniEventsLoggerFactory(loggerProvider);
    }

    /**
     * Each call wraps the given logger in a new ConfigStateLogger.
     */
    public static ConfigStateLogger newInstance(MiniEventsLogger logger) {
        return new ConfigStateLogger(logger);
    }
}
