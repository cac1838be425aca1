/*
 * Creates a BookingPanelOptionEventRepository from a FlightSearchEventRepository and a
 * MiniEventsLogger. Each get() resolves both providers, the search repository first and the logger
 * second, and hands them to newInstance, so every call returns a new repository.
 */
package net.brasaro.flights.config.logic.redirect.data;

import app.sydeVex.FlightSearchEventRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class LogicFactory implements Factory<BookingPanelOptionEventRepository> {
    private final Provider<FlightSearchEventRepository> clientProvider;
    private final Provider<MiniEventsLogger> loggerProvider;

    public LogicFactory(Provider<FlightSearchEventRepository> clientProvider2, Provider<MiniEventsLogger> loggerProvider2) {
        this.clientProvider = clientProvider2;
        this.loggerProvider = loggerProvider2;
    }

    @Override
    public BookingPanelOptionEventRepository get() {
        // If the first provider throws, the logger provider is never asked, because Java evaluates
        // arguments left to right.
        return newInstance(this.clientProvider.get(), this.loggerProvider.get());
    }

    public static LogicFactory create(Provider<FlightSearchEventRepository> clientProvider2, Provider<MiniEventsLogger> loggerProvider2) {
        return new LogicFactory(clientProvider2, loggerProvider2);
    }

    public static BookingPanelOptionEventRepository newInstance(FlightSearchEventRepository client, MiniEventsLogger logger) {
        return new BookingPanelOptionEventRepository(client, logger);
    }
}
