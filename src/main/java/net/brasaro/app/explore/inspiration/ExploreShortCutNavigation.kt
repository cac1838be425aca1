/*
 * Navigation target for a shortcut: a search config and section type, with optional sort order,
 * path and title.
 */
package net.brasaro.app.explore.inspiration

import net.brasaro.app.params.sort.order.SortOrder
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig

data class ExploreShortCutNavigation(
    val searchConfig: SearchConfig,
    val feedType: SortOrder? = null,
    val feedSectionType: String,
    val urlPath: String? = null,
    val title: String? = null,
)
