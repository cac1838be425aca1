/*
 * Supplies the DateSelectionLogger by passing providers of an AnalyticsDateSelectionLogger and a
 * MiniEventDateSelectionLogger to EventSubjectsProvider.createLogger.
 */
package net.brasaro.tripplanning.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.tripplanning.dateselectionlogging.AnalyticsDateSelectionLogger;
import net.brasaro.tripplanning.dateselectionlogging.DateSelectionLogger;
import net.brasaro.tripplanning.dateselectionlogging.MiniEventDateSelectionLogger;

public final class SearchViewModelFactory implements Factory<DateSelectionLogger> {
    private final Provider<AnalyticsDateSelectionLogger> viewModelProvider;
    private final Provider<MiniEventDateSelectionLogger> stateProvider;

    public SearchViewModelFactory(Provider<AnalyticsDateSelectionLogger> viewModelProvider, Provider<MiniEventDateSelectionLogger> stateProvider) {
        this.viewModelProvider = viewModelProvider;
        this.stateProvider = stateProvider;
    }

    public static SearchViewModelFactory create(Provider<AnalyticsDateSelectionLogger> viewModelProvider, Provider<MiniEventDateSelectionLogger> stateProvider) {
        return new SearchViewModelFactory(viewModelProvider, stateProvider);
    }

    /**
     * The providers are handed over unresolved, which leaves createLogger to decide when each
     * logger instance is obtained. The null check turns a missing logger into a
     * NullPointerException at injection time.
     */
    public static DateSelectionLogger newInstance (Provider<AnalyticsDateSelectionLogger> viewModelProvider, Provider<MiniEventDateSelectionLogger> stateProvider) {
        DateSelectionLogger logger = EventSubjectsProvider.Companion.createLogger(viewModelProvider, stateProvider);
        Preconditions.checkNotNullFromProvides(logger);
        return logger;
    }

    @Override
    public DateSelectionLogger get() {
        // The stored fields are passed straight through, so this factory never resolves either
        // logger itself.
        return newInstance(viewModelProvider, stateProvider);
    }
}
