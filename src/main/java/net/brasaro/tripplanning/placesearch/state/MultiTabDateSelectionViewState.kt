/*
 * Holds the date-selection screen state and derives its call-to-action from the selected calendar,
 * the date selection and three optional string resource overrides. The cta is computed in the
 * initializer, so copy() recomputes it from the new values. Flights pick a one-way or return
 * label, and hotels get a search label only for an acceptable range.
 */
package net.brasaro.tripplanning.placesearch.state

import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.entity.ProductType
import net.brasaro.tripplanning.selection.SelectedDate
import net.brasaro.tripplanning.selection.isLongerThanLimit
import net.brasaro.tripplanning.ui.CalendarColorLegendItem

data class MultiTabDateSelectionViewState(
    val priceLegendState: PriceLegendState,
    val selectedCalendar: ProductType,
    val selectedDate: SelectedDate,
    val toolbarState: ToolbarState,
    private val flightsOneWayCtaOverrideResId: Int? = null,
    private val flightsReturnCtaOverrideResId: Int? = null,
    private val hotelsCtaOverrideResId: Int? = null
) {
    /**
     * For example, FLIGHT with a DateRange and no return override gives ReturnCta, while a return
     * override id gives Override with that id.
     */
    val cta: CtaState = when (selectedCalendar) {
        ProductType.FLIGHT -> when {
            selectedDate is SelectedDate.Anytime -> CtaState.Default
            // An override applies only to its own selection kind, so the one-way override never
            // affects a DateRange.
            selectedDate is SelectedDate.SingleDate && flightsOneWayCtaOverrideResId != null ->
                CtaState.Override(flightsOneWayCtaOverrideResId)
            selectedDate is SelectedDate.SingleDate && flightsOneWayCtaOverrideResId == null -> CtaState.OneWayCta
            selectedDate is SelectedDate.DateRange && flightsReturnCtaOverrideResId != null ->
                CtaState.Override(flightsReturnCtaOverrideResId)
            selectedDate is SelectedDate.DateRange && flightsReturnCtaOverrideResId == null -> CtaState.ReturnCta
            else -> throw IllegalStateException("Invalid date selection")
        }
        // Hotels ignore single dates, which fall back to Default like Anytime.
        ProductType.HOTEL -> when (selectedDate) {
            is SelectedDate.Anytime, is SelectedDate.SingleDate -> CtaState.Default
            is SelectedDate.DateRange ->
                // Hotels need two different dates within the allowed stay length
                if (selectedDate.startDate != selectedDate.endDate && !selectedDate.isLongerThanLimit()) {
                    if (hotelsCtaOverrideResId != null) CtaState.Override(hotelsCtaOverrideResId) else CtaState.HotelsCta
                } else {
                    // Reached when start equals end, as in a range from one day to the same day,
                    // or when isLongerThanLimit is true; hotelsCtaOverrideResId is then ignored.
                    CtaState.Default
                }
        }
    }

    sealed class PriceLegendState {
        object Hidden: PriceLegendState()
        object Loading: PriceLegendState()
        /**
         * Only Success carries legend groups; the other states hold no data.
         */
        data class Success(val groups:List<CalendarColorLegendItem>): PriceLegendState()
        object Failed: PriceLegendState()
    }

    /**
     * Default passes -1 as its title id, so callers must handle that value rather than resolve it
     * as a resource.
     */
    sealed class CtaState(open val titleResId: Int) {

        object Default: CtaState(-1) // no title of its own
        /**
         * Override redeclares titleResId so the supplied id is part of the data class's equality
         * and copy.
         */
        data class Override(override val titleResId: Int): CtaState(titleResId)
        object OneWayCta: CtaState(R.string.key_onboarding_when_searchoneway)
        object ReturnCta: CtaState(R.string.key_onboarding_when_searchreturn)
        object HotelsCta: CtaState(R.string.key_price_calendar_search_hotels_button)
    }

    data class ToolbarState(
        val title: String,
        val subtitle: String
    )
}
