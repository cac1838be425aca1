/*
 * Builds a MapEventSender for Dagger from an AnalyticsLogger and a ResultsWidgetTracker. The
 * AnalyticsLogger comes from SearchLoggerFactory in this package, so resolving it in turn resolves
 * the logger's MiniEventsLogger, ViewMapper and ActionMapper. Each get call produces a new sender.
 */
package net.brasaro.hokkaido.di.search;

import javax.inject.Provider;

import net.brasaro.hokkaido.combinedresults.presentation.ResultsWidgetTracker;

public final class SearchViewModelFactory implements dagger.internal.Factory<MapEventSender> {
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;

    private final Provider<ResultsWidgetTracker> resultsWidgetTrackerProvider;

    public SearchViewModelFactory(Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<ResultsWidgetTracker> resultsWidgetTrackerProvider) {
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.resultsWidgetTrackerProvider = resultsWidgetTrackerProvider;
    }

    @Override
    public MapEventSender get() {
        // The AnalyticsLogger provider runs before the tracker provider. If it throws, the tracker
        // is never requested and no sender is built.
        return newInstance(analyticsLoggerProvider.get(), resultsWidgetTrackerProvider.get());
    }

    public static SearchViewModelFactory create(Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<ResultsWidgetTracker> resultsWidgetTrackerProvider) {
        return new SearchViewModelFactory(analyticsLoggerProvider, resultsWidgetTrackerProvider);
    }

    /**
     * Builds the sender directly from existing instances, with no provider involved. The first
     * argument is the logger and the second is the tracker, which the constructor receives in that
     * order.
     */
    public static MapEventSender newInstance(AnalyticsLogger mapEventLogger,
            ResultsWidgetTracker geography) {
        return new MapEventSender(mapEventLogger, geography);
    }
}
