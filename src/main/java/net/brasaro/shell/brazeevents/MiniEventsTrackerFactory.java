/*
 * A Dagger factory that builds a BrazeActionLogger around a MiniEventsLogger. Each get call asks
 * the provider for a logger and passes it to newInstance, so every call yields a new
 * BrazeActionLogger.
 */
package net.brasaro.shell.brazeevents;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class MiniEventsTrackerFactory implements Factory<BrazeActionLogger> {
    private final Provider<MiniEventsLogger> loggerProvider;

    public MiniEventsTrackerFactory(Provider<MiniEventsLogger> loggerProvider) {

        this.loggerProvider = loggerProvider;
    }

    @Override
    public BrazeActionLogger get() {
        return newInstance(loggerProvider.get());
    }

    /**
     * No logger is resolved here; that waits until get is called.
     */
    public static MiniEventsTrackerFactory create(Provider<MiniEventsLogger> loggerProvider) {
        return new MiniEventsTrackerFactory(loggerProvider);
    }

    public static BrazeActionLogger newInstance(MiniEventsLogger logger) {
        return new BrazeActionLogger(logger);
    }
}
