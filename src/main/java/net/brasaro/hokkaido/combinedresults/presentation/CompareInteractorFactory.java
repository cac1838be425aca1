/*
 * Builds a CombinedResultsLogger from an AnalyticsLogger and a MapCommands, each taken from its
 * Dagger provider. get asks both providers on every call and returns a new logger each time.
 * newInstance does the same from ready values, and create wraps two providers into a factory.
 */
package net.brasaro.hokkaido.combinedresults.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.analytics.AnalyticsLogger;
import net.brasaro.hokkaido.di.search.MapCommands;

public final class CompareInteractorFactory implements Factory<CombinedResultsLogger> {
    private final Provider<MapCommands> compareProvider;
    private final Provider<AnalyticsLogger> searchProvider;

    /**
     * The AnalyticsLogger provider comes first, matching the logger constructor's argument order.
     */
    public CompareInteractorFactory(Provider<AnalyticsLogger> searchProvider, Provider<MapCommands> compareProvider) {
        this.searchProvider = searchProvider;
        this.compareProvider = compareProvider;
    }

    @Override
    public CombinedResultsLogger get() {
        return newInstance(this.searchProvider.get(), this.compareProvider.get());
    }

    public static CompareInteractorFactory create(Provider<AnalyticsLogger> searchProvider, Provider<MapCommands> compareProvider) {
        return new CompareInteractorFactory(searchProvider, compareProvider);
    }

    public static CombinedResultsLogger newInstance(AnalyticsLogger analyticsLogger, MapCommands mapCommands) {
        return new CombinedResultsLogger(analyticsLogger, mapCommands);
    }
}
