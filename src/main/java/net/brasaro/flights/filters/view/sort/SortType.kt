/*
 * The three sort options, each with a name used for analytics.
 */
package net.brasaro.flights.filters.view.sort

enum class SortType(val analyticsName: String) {
    BEST(analyticsName = "Best"),
    CHEAPEST(analyticsName = "Cheapest"),
    FASTEST(analyticsName = "Fastest");
}
