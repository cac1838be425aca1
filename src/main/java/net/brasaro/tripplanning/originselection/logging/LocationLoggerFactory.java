/*
 * Produces MiniEventsOriginSelectionLogger objects for Dagger. Each get() call asks the Provider
 * for a MiniEventsLogger and hands it to newInstance, which wraps it in a new origin-selection
 * logger.
 */
package net.brasaro.tripplanning.originselection.logging;

import javax.inject.Provider;

import dagger.internal.Factory;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class LocationLoggerFactory implements Factory<MiniEventsOriginSelectionLogger> {
    /**
     * Resolved per get() call rather than once, so nothing is fetched when the factory is built.
     */
    private final Provider<MiniEventsLogger> loggerProvider;

    public LocationLoggerFactory(Provider<MiniEventsLogger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public MiniEventsOriginSelectionLogger get() {
        return newInstance(this.loggerProvider.get());
    }

    public static LocationLoggerFactory create(Provider<MiniEventsLogger> loggerProvider) {
        return new LocationLoggerFactory(loggerProvider);
    }

    /**
     * Usable directly by callers already holding a MiniEventsLogger; returns a new logger each
     * call.
     */
    public static MiniEventsOriginSelectionLogger newInstance(MiniEventsLogger logger) {
        return new MiniEventsOriginSelectionLogger(logger);
    }
}
