package net.brasaro.app.presentation.rails.common;

/**
 * Interface defining the analytics methods for rail search and results loaded events.
 */
public interface RailsSearchResultsLoadedEventAnalyticsView {
    /**
     * Both rail base classes implement these with the same event names.
     */
    void logSearchEvent();
    void logResultsLoadedEvent();
}
