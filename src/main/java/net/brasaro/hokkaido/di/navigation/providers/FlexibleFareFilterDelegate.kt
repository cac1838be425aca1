/*
 * Supplies the flexible-fare toggle filter section in the same shape as the eco filter. The toggle
 * view is bound from FlexibleFareFilterState.onlyFlexible, and each toggle change is wrapped in a
 * new state for onChanged. FlexibleFarePredicate keeps only itineraries with hasFlexibleOptions
 * while the flag is on.
 */
package net.brasaro.hokkaido.di.navigation.providers

import android.content.Context
import android.view.View
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.contract.ui.flights.filter.FilterOption
import net.brasaro.hokkaido.contract.ui.flights.filter.FilterSection
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.contract.features.flights.filter.model.FilterStats
import net.brasaro.hokkaidoui.views.filter.ToggleFilterView

class FlexibleFareFilterDelegate : FilterSection<FlexibleFareFilterState> {

    override val itineraryMatcher: (Itinerary, FilterOption) -> Boolean
        get() = FlexibleFarePredicate

    override fun createFilterView(
        context: Context,
        filterStats: FilterStats,
        state: FilterOption,
        onChanged: (FlexibleFareFilterState) -> Unit
    ): View {
        // Throws IllegalArgumentException for any other FilterOption and smart-casts state so
        // onlyFlexible can be read.
        require(state is FlexibleFareFilterState)
        val filterView = ToggleFilterView(context)
        filterView.bind(context.getString(R.string.key_ktxtdayview_flexiblefare_filter), state.onlyFlexible)
        filterView.setOnToggleChanged { onChanged(FlexibleFareFilterState(it)) }
        return filterView
    }

    /**
     * With onlyFlexible false, the predicate accepts every itinerary.
     */
    override val selectedOption: FlexibleFareFilterState
        get() = FlexibleFareFilterState(false)

    override val title: Int
        get() = R.string.key_ktxtdayview_flexiblefare_filter_title

    private object FlexibleFarePredicate : (Itinerary, FilterOption) -> Boolean {
        override fun invoke(itinerary: Itinerary, state: FilterOption): Boolean {
            // The matcher receives the generic FilterOption, so it repeats the type check before
            // reading the flag.
            require(state is FlexibleFareFilterState)
            return when {
                state.onlyFlexible -> itinerary.hasFlexibleOptions
                else -> true
            }
        }
    }
}
