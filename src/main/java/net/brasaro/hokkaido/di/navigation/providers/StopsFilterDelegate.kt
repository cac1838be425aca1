/*
 * Supplies the stops filter section with three checkable choices: direct, up to one stop, and two
 * or more. createFilterView merges the stop prices from FilterStats with the saved
 * StopsFilterState through the mapper and binds the three results to the view. On every change it
 * emits a copy of that merged state with the view's checkbox values. The matcher hands the three
 * checked flags to StopsFilter.matchesAnyStopType.
 */
package net.brasaro.hokkaido.di.navigation.providers

import android.content.Context
import android.view.View
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.contract.ui.flights.filter.FilterOption
import net.brasaro.hokkaido.contract.ui.flights.filter.FilterSection
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.contract.features.flights.filter.model.FilterStats
import net.brasaro.hokkaido.filter.options.mapping.StopPricesAndLastState
import net.brasaro.hokkaido.filter.options.mapping.StopPricesToStopsStateMapper
import net.brasaro.hokkaido.filter.options.predicate.StopsFilter
import net.brasaro.hokkaido.filter.options.stops.StopsFilterView

class StopsFilterDelegate(
    private val mapStopPrices: StopPricesToStopsStateMapper,
    private val stopsPredicateProvider: StopsFilter
) : FilterSection<StopsFilterState> {

    /**
     * Each read of the getter returns a new lambda. That lambda throws IllegalArgumentException
     * for a state of any other type.
     */
    override val itineraryMatcher: (Itinerary, FilterOption) -> Boolean
        get() = { itinerary, state ->
            require(state is StopsFilterState)
            stopsPredicateProvider.matchesAnyStopType(
                itinerary,
                state.direct.isChecked,
                state.upToOne.isChecked,
                state.twoOrMore.isChecked
            )
        }

    override fun createFilterView(
        context: Context,
        filterStats: FilterStats,
        state: FilterOption,
        onChanged: (StopsFilterState) -> Unit
    ): View {
        // The plain cast throws ClassCastException, not IllegalArgumentException, if state is not
        // a StopsFilterState.
        val currentState = mapStopPrices(StopPricesAndLastState(filterStats.stopPrices, state as StopsFilterState))
        val stopsView = StopsFilterView(context)

        stopsView.bindUiModels(
            currentState.direct,
            currentState.upToOne,
            currentState.twoOrMore
        )

        // currentState is captured once here. Each change copies the merged state from view
        // creation and replaces only the three isChecked values.
        stopsView.setOnChangeListener { applyStopState(stopsView, onChanged, currentState) }
        return stopsView
    }

    override val selectedOption: StopsFilterState
        get() = StopsFilterState()

    override val title: Int
        get() = R.string.key_filter_stops

    private fun applyStopState(
        view: StopsFilterView,
        onChanged: (StopsFilterState) -> Unit,
        currentState: StopsFilterState
    ) {
        val direct = currentState.direct
        val upToOne = currentState.upToOne
        val twoOrMore = currentState.twoOrMore
        onChanged(
            currentState.copy(
                direct = direct.copy(isChecked = view.isDirectChecked),
                upToOne = upToOne.copy(isChecked = view.isUpToOneStopChecked),
                twoOrMore = twoOrMore.copy(isChecked = view.isTwoOrMoreStopsChecked)
            )
        )
    }
}
