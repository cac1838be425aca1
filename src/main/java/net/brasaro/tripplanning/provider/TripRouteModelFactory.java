/*
 * Supplies the DestinationSelectionEventsLogger by passing providers of an
 * AnalyticsDestinationSelectionLogger and a MiniEventsDestinationSelectionLogger to
 * TripLoggerModule.createLogger.
 */
package net.brasaro.tripplanning.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.tripplanning.destinationselection.logging.AnalyticsDestinationSelectionLogger;
import net.brasaro.tripplanning.destinationselection.logging.DestinationSelectionEventsLogger;
import net.brasaro.tripplanning.destinationselection.logging.MiniEventsDestinationSelectionLogger;

public final class TripRouteModelFactory implements Factory<DestinationSelectionEventsLogger> {
    private final Provider<AnalyticsDestinationSelectionLogger> routeProvider;
    private final Provider<MiniEventsDestinationSelectionLogger> detailProvider;

    public TripRouteModelFactory(Provider<AnalyticsDestinationSelectionLogger> routeProvider, Provider<MiniEventsDestinationSelectionLogger> detailProvider) {
        this.routeProvider = routeProvider;
        this.detailProvider = detailProvider;
    }

    public static TripRouteModelFactory create(Provider<AnalyticsDestinationSelectionLogger> routeProvider, Provider<MiniEventsDestinationSelectionLogger> detailProvider) {
        return new TripRouteModelFactory(routeProvider, detailProvider);
    }

    /**
     * Both Provider objects are forwarded unresolved, so createLogger controls when each logger is
     * built or fetched. The returned logger must not be null, or checkNotNullFromProvides throws
     * NullPointerException.
     */
    public static DestinationSelectionEventsLogger newInstance (Provider<AnalyticsDestinationSelectionLogger> routeProvider, Provider<MiniEventsDestinationSelectionLogger> detailProvider) {
        DestinationSelectionEventsLogger logger = TripLoggerModule.Companion.createLogger(routeProvider, detailProvider);
        Preconditions.checkNotNullFromProvides(logger);
        return logger;
    }

    @Override
    public DestinationSelectionEventsLogger get() {
        // The fields go straight through, so this factory never calls get on either provider
        // itself, and each get call asks createLogger for a logger again.
        return newInstance(routeProvider, detailProvider);
    }
}
