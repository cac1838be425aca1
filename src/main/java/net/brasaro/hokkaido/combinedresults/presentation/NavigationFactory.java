/*
 * Builds a CombinedResultsClickTracker from an AnalyticsLogger and a SearchParamsCache supplied by
 * Dagger providers. get asks each provider once per call and returns a new tracker every time.
 * create and newInstance are static helpers for building the factory or a tracker directly.
 */
package net.brasaro.hokkaido.combinedresults.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.analytics.AnalyticsLogger;
import net.brasaro.hokkaido.contract.analytics.providers.SearchParamsCache;

public final class NavigationFactory implements Factory<CombinedResultsClickTracker> {
    private final Provider<AnalyticsLogger> contextProvider;
    private final Provider<SearchParamsCache> navigationProvider;

    /**
     * Takes the AnalyticsLogger provider first, then SearchParamsCache. newInstance keeps the same order,
     * so callers must pass them positionally this way.
     */
    public NavigationFactory(Provider<AnalyticsLogger> contextProvider, Provider<SearchParamsCache> navigationProvider) {
        this.contextProvider = contextProvider;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public CombinedResultsClickTracker get() {
        return newInstance(this.contextProvider.get(), this.navigationProvider.get());
    }

    public static NavigationFactory create(Provider<AnalyticsLogger> contextProvider, Provider<SearchParamsCache> navigationProvider) {
        return new NavigationFactory(contextProvider, navigationProvider);
    }

    /**
     * The SearchParamsCache is named navigator here and navigationProvider in the field, but it is
     * the same second constructor argument. No value is checked before the tracker is made.
     */
    public static CombinedResultsClickTracker newInstance(AnalyticsLogger analyticsLogger, SearchParamsCache navigator) {
        return new CombinedResultsClickTracker(analyticsLogger, navigator);
    }
}
