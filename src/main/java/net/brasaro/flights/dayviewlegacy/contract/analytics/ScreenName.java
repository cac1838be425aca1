package net.brasaro.flights.dayviewlegacy.contract.analytics;

/**
 * The search funnel screens that analytics tells apart.
 */
public enum ScreenName {
    SEARCH,
    SEARCH_RESULTS_PAGE,
    SEARCH_RESULTS_OPTIONS,
    BOOKING_PANEL_OPTIONS
}
