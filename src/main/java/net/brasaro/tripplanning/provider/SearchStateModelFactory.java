/*
 * Supplies the OriginSelectionLogger by combining an AnalyticsOriginSelectionLogger and a
 * MiniEventsOriginSelectionLogger through ItineraryLoggerModule.createLogger. Both inputs stay as
 * Providers from construction all the way to that call.
 */
package net.brasaro.tripplanning.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.tripplanning.originselection.logging.AnalyticsOriginSelectionLogger;
import net.brasaro.tripplanning.originselection.logging.MiniEventsOriginSelectionLogger;
import net.brasaro.tripplanning.originselection.logging.OriginSelectionLogger;

public final class SearchStateModelFactory implements Factory<OriginSelectionLogger> {
    private final Provider<AnalyticsOriginSelectionLogger> modelProvider;
    private final Provider<MiniEventsOriginSelectionLogger> stateProvider;

    public SearchStateModelFactory(Provider<AnalyticsOriginSelectionLogger> modelProvider, Provider<MiniEventsOriginSelectionLogger> stateProvider) {
        this.modelProvider = modelProvider;
        this.stateProvider = stateProvider;
    }

    public static net.brasaro.tripplanning.provider.SearchStateModelFactory create(Provider<AnalyticsOriginSelectionLogger> modelProvider, Provider<MiniEventsOriginSelectionLogger> stateProvider){
        return new net.brasaro.tripplanning.provider.SearchStateModelFactory(modelProvider, stateProvider);
    }

    /**
     * The Provider objects themselves are forwarded, not their values, so createLogger decides
     * when and whether each underlying logger is obtained. A null result throws
     * NullPointerException.
     */
    public static OriginSelectionLogger newInstance(Provider<AnalyticsOriginSelectionLogger> modelProvider, Provider<MiniEventsOriginSelectionLogger> stateProvider){
        OriginSelectionLogger logger = ItineraryLoggerModule.Companion.createLogger(modelProvider, stateProvider);
        Preconditions.checkNotNullFromProvides(logger);
        return logger;
    }

    @Override
    public OriginSelectionLogger get() {
        // Unlike the single-dependency factories in this package, get does not call get on either
        // provider.
        return newInstance(modelProvider, stateProvider);
    }
}
