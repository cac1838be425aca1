/*
 * Holds the stops filter's three entries: direct, up to one stop, and two or more. Each entry
 * defaults to a UI model built from its label string resource.
 */
package net.brasaro.hokkaido.di.navigation.providers

import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.contract.ui.flights.filter.FilterOption
import net.brasaro.hokkaido.stops.view.model.StopsFilterUiModel

data class StopsFilterState(
    val direct: StopsFilterUiModel = StopsFilterUiModel(R.string.key_filter_directflights),
    val upToOne: StopsFilterUiModel = StopsFilterUiModel(R.string.key_common_stops_1),
    val twoOrMore: StopsFilterUiModel = StopsFilterUiModel(R.string.key_common_stops_2plus)
) : FilterOption
