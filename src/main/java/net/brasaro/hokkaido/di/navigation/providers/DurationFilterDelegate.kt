/*
 * Builds the duration slider section of a flight filter and the rule that applies it.
 * createFilterView reads the range from FilterStats, places the slider at the saved duration or at
 * the maximum, and reports each move as a new DurationFilterState. The itinerary matcher then
 * compares that value with each itinerary's longest leg.
 */
package net.brasaro.hokkaido.di.navigation.providers

import android.content.Context
import android.view.View
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.contract.ui.flights.filter.FilterOption
import net.brasaro.hokkaido.contract.ui.flights.filter.FilterSection
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaido.contract.features.flights.filter.model.FilterStats
import net.brasaro.hokkaido.filter.options.mapping.DurationToLabelMapper
import net.brasaro.hokkaido.filter.options.mapping.DurationValues
import net.brasaro.hokkaidoui.model.SingleSliderUiModel
import net.brasaro.hokkaidoui.views.filter.SliderFilterView

class DurationFilterDelegate(
    private val mapDurationValuesToLabelValues: DurationToLabelMapper
) : FilterSection<DurationFilterState> {

    override val itineraryMatcher: (Itinerary, FilterOption) -> Boolean
        get() = DurationPredicate

    override fun createFilterView(
        context: Context,
        filterStats: FilterStats,
        state: FilterOption,
        onChanged: (DurationFilterState) -> Unit
    ): View {
        require(state is DurationFilterState)
        val sliderView = SliderFilterView(context)
        val min = filterStats.duration.min
        val max = filterStats.duration.max
        // With no saved duration the slider starts at the maximum, so a range of 60..480 shows
        // 480.
        val value = state.duration ?: max
        setSliderRange(sliderView, value, min, max)
        setLabelValues(sliderView, value, min, max)
        // The slider reports a float, and toInt truncates it. The label is refreshed before
        // onChanged, so it shows the same whole number that gets stored.
        sliderView.setOnValueChanged { value ->
            val intValue = value.toInt()
            setLabelValues(sliderView, intValue, min, max)
            onChanged(DurationFilterState(intValue))
        }
        return sliderView
    }

    /**
     * A null duration makes the predicate accept every itinerary.
     */
    override val selectedOption: DurationFilterState
        get() = DurationFilterState()

    override val title: Int
        get() = R.string.compare_filter_duration_title

    private fun setSliderRange(view: SliderFilterView, selected: Int, minimum: Int, maximum: Int) {
        view.bindSlider(
            SingleSliderUiModel(
                selectedValue = selected.toFloat(),
                minimumValue = minimum.toFloat(),
                maximumValue = maximum.toFloat(),
                stepValue = 0f
            )
        )
    }

    private fun setLabelValues(view: SliderFilterView, selected: Int, minimum: Int, maximum: Int) {
        // The mapper turns the selected value and the range into the label text and a flag that is
        // passed on to setLabel.
        val (label, hasValue) = mapDurationValuesToLabelValues(
            DurationValues(selected, minimum, maximum)
        )
        view.setLabel(label, hasValue)
    }

    // Rejects itineraries whose longest leg takes longer than the selected duration.
    private object DurationPredicate : (Itinerary, FilterOption) -> Boolean {
        override fun invoke(itinerary: Itinerary, state: FilterOption): Boolean {
            require(state is DurationFilterState)
            val duration = state.duration
            // A null duration means no limit. An itinerary with no legs also passes, because
            // maxByOrNull returns null. The test is strict: with 300 selected, a 300-minute leg
            // passes and a 310-minute leg fails.
            if (duration != null) {
                val longestLegDuration = itinerary.legs.maxByOrNull { it.durationInMinutes }
                if (longestLegDuration != null && longestLegDuration.durationInMinutes > duration) {
                    return false
                }
            }
            return true
        }
    }
}
