/*
 * Declares a section typed by a FilterOption subtype T, exposing a nullable Int title, an
 * Itinerary-and-option predicate, a view builder and the selected T.
 */
package net.brasaro.hokkaido.contract.ui.flights.filter

import android.content.Context
import android.view.View
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.contract.features.flights.filter.model.FilterStats

interface FilterSection<T : FilterOption> {

    val title: Int?

    val itineraryMatcher: (Itinerary, FilterOption) -> Boolean

    /**
     * Takes any FilterOption as input but reports selections as T through onSelected.
     */
    fun createFilterView(context: Context, stats: FilterStats, option: FilterOption, onSelected: ((T) -> Unit)): View

    val selectedOption: T
}
