/*
 * Pairs a sort/filter configuration with an OverallStopsCount in one immutable value.
 */
package net.brasaro.go.dayview.model.sortfilter

data class EnrichedSortFilterConfiguration(
    val configuration: SortFilterConfiguration,
    val overallStopsCount: OverallStopsCount
)
