/*
 * Supplies the eco-only toggle filter section. createFilterView binds a toggle to the saved
 * EcoFilterState and wraps each toggle change in a new state. EcoPredicate then keeps only
 * itineraries that carry eco information while that flag is on.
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

class EcoFilterDelegate : FilterSection<EcoFilterState> {
    override val itineraryMatcher: (Itinerary, FilterOption) -> Boolean
        get() = EcoPredicate

    override fun createFilterView(
        context: Context,
        filterStats: FilterStats,
        state: FilterOption,
        onChanged: (EcoFilterState) -> Unit
    ): View {
        // require checks the type, throwing IllegalArgumentException for any other FilterOption,
        // and smart-casts state so onlyEco can be read.
        require(state is EcoFilterState)
        val filterView = ToggleFilterView(context)
        filterView.bind(context.getString(R.string.key_eco_filter_text_v4), state.onlyEco)
        filterView.setOnToggleChanged { onChanged(EcoFilterState(it)) }
        return filterView
    }

    /**
     * With onlyEco false, every itinerary passes the predicate.
     */
    override val selectedOption: EcoFilterState
        get() = EcoFilterState(false)

    override val title: Int
        get() = R.string.key_eco_title

    private object EcoPredicate : (Itinerary, FilterOption) -> Boolean {
        override fun invoke(itinerary: Itinerary, state: FilterOption): Boolean {
            require(state is EcoFilterState)
            return when {
                state.onlyEco -> itinerary.ecoInformation != null
                else -> true
            }
        }
    }
}
