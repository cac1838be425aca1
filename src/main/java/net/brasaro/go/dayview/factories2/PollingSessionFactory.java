/*
 * Supplies an Action by reading a FlightsPollingDataHandler, TimedCacheSessionIdRepository and
 * CrashlyticsNonFatalLogger from their providers and passing them to
 * DayViewModule2.createPollingSession. That module method answers with a
 * FlightsPollingCacheCleaner built from the three but typed only as Action, so code injecting
 * Action through this factory sees only that type. Providers are read on every get(), and a null
 * return throws NullPointerException.
 */
package net.brasaro.go.dayview.factories2;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import net.brasaro.flights.networking.callbacks.Action;
import net.brasaro.flights.networking.conductor.repository.session.TimedCacheSessionIdRepository;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.shell.nonfatals.CrashlyticsNonFatalLogger;

public final class PollingSessionFactory implements dagger.internal.Factory<Action> {
    private final DayViewModule2 module;
    private final Provider<FlightsPollingDataHandler> dataHandlerProvider;
    private final Provider<TimedCacheSessionIdRepository> sessionIdRepositoryProvider;
    /**
     * Supplies the CrashlyticsNonFatalLogger that ends up in the cache cleaner.
     */
    private final Provider<CrashlyticsNonFatalLogger> loggerProvider;

    public PollingSessionFactory(DayViewModule2 modulee, Provider<FlightsPollingDataHandler> dataHandlerr, Provider<TimedCacheSessionIdRepository> sessionIdRepositoryr, Provider<CrashlyticsNonFatalLogger> loggerr) {
        this.module = modulee;
        this.dataHandlerProvider = dataHandlerr;
        this.sessionIdRepositoryProvider = sessionIdRepositoryr;
        this.loggerProvider = loggerr;
    }

    public static PollingSessionFactory create(DayViewModule2 modulee, Provider<FlightsPollingDataHandler> dataHandlerr, Provider<TimedCacheSessionIdRepository> sessionIdRepositoryr, Provider<CrashlyticsNonFatalLogger> loggerr) {
        return new PollingSessionFactory(modulee, dataHandlerr, sessionIdRepositoryr, loggerr);
    }

    /**
     * Argument order matches createPollingSession: data handler, then session id repository, then
     * logger.
     */
    public static Action proxyCreatePollingSession(DayViewModule2 instance, FlightsPollingDataHandler flightsPollingDataHandler, TimedCacheSessionIdRepository sessionIdRepository, CrashlyticsNonFatalLogger crashlyticsNonFatalLogger) {
        Action returnValue = instance.createPollingSession(flightsPollingDataHandler, sessionIdRepository, crashlyticsNonFatalLogger);
        Preconditions.checkNotNullFromProvides(returnValue);
        return returnValue;
    }

    @Override
    public Action get() {
        // Fetches all three dependencies at call time, in field order.
        return proxyCreatePollingSession(module, dataHandlerProvider.get(), sessionIdRepositoryProvider.get(), loggerProvider.get());
    }
}
