/*
 * Produces a FlightsConfigUiEventRepository bound to a MiniEventsLogger, pulling the logger from
 * its provider on each get() and building a new repository every time.
 */
package net.brasaro.flights.config.logic.redirect.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class EventLoggerFactory implements Factory<FlightsConfigUiEventRepository> {
    private final Provider<MiniEventsLogger> loggerProvider;

    public EventLoggerFactory(Provider<MiniEventsLogger> loggerProvider2) {
        this.loggerProvider = loggerProvider2;
    }

    @Override
    public FlightsConfigUiEventRepository get() {
        return newInstance(this.loggerProvider.get());
    }

    public static EventLoggerFactory create(Provider<MiniEventsLogger> loggerProvider2) {
        return new EventLoggerFactory(loggerProvider2);
    }

    /**
     * Callers that already hold a logger can skip the provider here; get() also goes through this
     * method, so both paths build the repository the same way.
     */
    public static FlightsConfigUiEventRepository newInstance(MiniEventsLogger logger) {
        return new FlightsConfigUiEventRepository(logger);
    }
}
