/*
 * Events for the compare screen: a filter update with optional stats and a result count, a clear,
 * a share carrying a deep link URL, and back.
 */
package net.brasaro.hokkaido.compare.launch.factory

import net.brasaro.hokkaido.contract.features.flights.filter.model.FilterStats
import net.brasaro.hokkaido.contract.features.flights.filter.model.FilteredResultCount

sealed class CompareEvent {
    data class UpdateFilter(val filterStats: FilterStats?, val resultCount: FilteredResultCount) : CompareEvent()
    object Clear : CompareEvent()
    data class Share(val deepLinkUrl: String) : CompareEvent()
    object Back: CompareEvent()
}
