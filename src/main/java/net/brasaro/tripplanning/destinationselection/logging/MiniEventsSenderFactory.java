/*
 * Supplies MiniEventsDestinationSelectionLogger objects. On each call, get() obtains a
 * MiniEventsLogger from the stored Provider and passes it to newInstance, which constructs the
 * logger.
 */
package net.brasaro.tripplanning.destinationselection.logging;

import javax.inject.Provider;

import dagger.internal.Factory;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class MiniEventsSenderFactory implements Factory<MiniEventsDestinationSelectionLogger> {
    /**
     * Looked up per get() call rather than captured once when the factory is built.
     */
    private final Provider<MiniEventsLogger> loggerProvider;

    public MiniEventsSenderFactory(Provider<MiniEventsLogger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public MiniEventsDestinationSelectionLogger get() {
        return newInstance(this.loggerProvider.get());
    }

    public static MiniEventsSenderFactory create(Provider<MiniEventsLogger> loggerProvider) {
        return new MiniEventsSenderFactory(loggerProvider);
    }

    /**
     * Lets callers that already hold a MiniEventsLogger skip the Provider entirely.
     */
    public static MiniEventsDestinationSelectionLogger newInstance(MiniEventsLogger logger) {
        return new MiniEventsDestinationSelectionLogger(logger);
    }
}
