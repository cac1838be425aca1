/*
 * Builds the row list for the day-view results screen by adding notice rows and widget rows around
 * the incoming items. buildItemList is the entry point. It first appends at most one trailing
 * notice: hidden by filters, clear cabin class, or clear passengers. It then prepends the results
 * header, the sort-item holder and the flexible-fare filter widget, but only when the secondary
 * sort-and-filter flag is on and results are shown. Sort type, cabin class and the
 * flexible-tickets choice come from constructor lambdas that are invoked at build time, so each
 * build uses their current values.
 */
package net.brasaro.go.dayview.util

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository
import net.brasaro.go.dayview.ecocontender.DayviewFlexibleFareFilterWidgetDataHolder
import net.brasaro.go.dayview.pojo.DayViewFilteredCountHolder
import net.brasaro.go.dayview.pojo.DayViewItinerary
import net.brasaro.go.dayview.pojo.DurationLabel
import net.brasaro.go.dayview.pojo.InboundLabel
import net.brasaro.go.dayview.pojo.OutboundLabel
import net.brasaro.go.dayview.pojo.sortwidget.DayViewSortWidgetDataHolder
import net.brasaro.go.dayview.pojo.sort.SortType
import net.brasaro.go.flightsdayview.fqs.FqsSortItemsFactory
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.localization.manager.CulturePreferencesRepository

class DayViewItemListBuilder(
    private val provideSortType: () -> SortType,
    private val provideCabinClass: () -> CabinClass,
    private val passengerConfigurationProvider: PassengerConfigurationProvider,
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val stringResources: StringResources,
    private val dayViewACGConfigurationRepository: DayViewACGConfigurationRepository,
    private val sortWidgetUseCase: FqsSortItemsFactory,
    private val provideFlexibleTicketsOnly: () -> Boolean
) {

    /**
     * The template gets the shown count, the total count and the styled sort label. The boolean is
     * true only while the sort type is BEST.
     */
    private fun createResultsHeader(shownResults: Int, totalResults: Int): DayViewFilteredCountHolder {
        return DayViewFilteredCountHolder(
            stringResources.formatString(R.string.key_label_dayview_resultswidget, shownResults.toString(), totalResults.toString(), createResultsLabel()),
            provideSortType.invoke() === SortType.BEST
        )
    }

    /**
     * Works on a copy of the input, so the caller's collection is untouched, and puts the notice
     * after all existing items. The other two notice builders follow the same pattern.
     */
    private fun addClearCabinClassItem(input: Collection<Any>): MutableList<Any> {
        return input.toMutableList().apply {
            add(
                OutboundLabel(
                    stringResources.getString(R.string.key_dayview_clearcabinclassdesc),
                    stringResources.getString(R.string.key_dayview_clearcabinclassbutton)
                )
            )
        }
    }

    /**
     * With 10 total and 7 shown, the template receives "3", the number of results the filters
     * removed.
     */
    private fun addHiddenByFiltersItem(totalResults: Int, shownResults: Int, input: Collection<Any>): MutableList<Any> {
        return input.toMutableList().apply {
            add(
                InboundLabel(
                    stringResources.formatString(R.string.key_dayview_resulthiddenbyfilters, (totalResults - shownResults).toString()),
                    stringResources.getString(R.string.key_filter_clearallfilterscaps)
                )
            )
        }
    }

    private fun addClearPassengersItem(input: Collection<Any>): MutableList<Any> {
        return input.toMutableList().apply {
            add(
                DurationLabel(
                    stringResources.getString(R.string.key_dayview_clearpassengersdesc),
                    stringResources.getString(R.string.key_dayview_clearpassengersbutton)
                )
            )
        }
    }

    /**
     * Builds the filter model from the market, the baggage-and-fare-policy flag and the current
     * flexible-tickets choice.
     */
    private fun createSortWidget(): DayviewFlexibleFareFilterWidgetDataHolder {
        return DayviewFlexibleFareFilterWidgetDataHolder.FlexibleFareFilterFactory(
            culturePreferencesRepository.market,
            dayViewACGConfigurationRepository.isBaggageAndFarePolicyEnabled,
            provideFlexibleTicketsOnly.invoke()
        ).createFilterModel()
    }

    /**
     * The <style0> tags wrap only the translated sort label, not the rest of the header template.
     */
    private fun createResultsLabel(): String {
        return "<style0>$sortLabel</style0>"
    }

    private fun createRankedItineraries(input: List<DayViewItinerary>): DayViewSortWidgetDataHolder {
        return DayViewSortWidgetDataHolder(sortWidgetUseCase.buildSortItems(input))
    }

    /**
     * True only when results exist and some are not shown. For example, 10 total with 7 shown
     * gives true, while 0 total gives false.
     */
    private fun hasHiddenResults(totalResults: Int, shownResults: Int): Boolean {
        return totalResults > 0 && totalResults > shownResults
    }

    /**
     * Applies only after polling has finished with nothing shown, and only when the cabin class is
     * not ECONOMY.
     */
    private fun shouldShowCabinClassClear(isPollingFinished: Boolean, shownResults: Int): Boolean {
        return isPollingFinished && shownResults == 0 && (provideCabinClass.invoke() !== CabinClass.ECONOMY)
    }

    /**
     * Uses the same timing rule as the cabin-class case, but is triggered by any passenger mix
     * other than exactly one adult with no children or infants.
     */
    private fun shouldShowPassengersClear(isPollingFinished: Boolean, shownResults: Int): Boolean {
        return isPollingFinished && shownResults == 0 && hasNonDefaultPassengers(passengerConfigurationProvider)
    }

    /**
     * Uses the same condition as shouldShowResultsHeader, so the filter widget and the header rows
     * always appear together.
     */
    private fun shouldShowSortWidget(shownResults: Int): Boolean {
        return dayViewACGConfigurationRepository.isSortAndFilterSecondaryEnabled && shownResults > 0
    }

    private fun shouldShowResultsHeader(shownResults: Int): Boolean {
        return dayViewACGConfigurationRepository.isSortAndFilterSecondaryEnabled && shownResults > 0
    }

    /**
     * Returns the translated label to show in the sort label of the sort widget.
     *
     * @return the translated label to show in the sort label of the sort widget.
     */
    private val sortLabel: String
        get() {
            val sortType: SortType = provideSortType.invoke()
            // Each supported sort type maps to one string key. Any other value throws
            // UnsupportedOperationException, which escapes buildItemList whenever the results
            // header is built.
            val translationKey = when (sortType) {
                SortType.PRICE -> R.string.key_sort_price
                SortType.DURATION -> R.string.key_common_duration
                SortType.OUTBOUND_DEPARTURE -> R.string.key_sort_outbound_departure
                SortType.OUTBOUND_ARRIVAL -> R.string.key_sort_outbound_arrival
                SortType.INBOUND_DEPARTURE -> R.string.key_sort_inbound_departure
                SortType.INBOUND_ARRIVAL -> R.string.key_sort_inbound_arrival
                SortType.BEST -> R.string.key_label_dayview_fqs_best
                else -> throw UnsupportedOperationException("No translation exists for $sortType sort type")
            }
            return stringResources.getString(translationKey)
        }

    /**
     * The notices are mutually exclusive and are checked in priority order. For example, with 0
     * total and 0 shown after polling in a non-economy cabin, hidden-by-filters is false, so the
     * cabin-class notice wins.
     */
    fun buildItemList(input: Collection<Any>, totalResults: Int, isPollingFinished: Boolean, shownResults: Int): List<Any> {
        val list = if (hasHiddenResults(totalResults, shownResults)) {
            addHiddenByFiltersItem(totalResults, shownResults, input)
        } else when {
            shouldShowCabinClassClear(isPollingFinished, shownResults) -> addClearCabinClassItem(input)
            shouldShowPassengersClear(isPollingFinished, shownResults) -> addClearPassengersItem(input)
            else -> input.toMutableList()
        }
        if (shouldShowResultsHeader(shownResults)) {
            // Both rows are inserted at index 0, so the header ends up above the sort-item holder.
            // Only DayViewItinerary entries feed the sort items.
            list.add(0, createRankedItineraries(input.filterIsInstance<DayViewItinerary>()))
            list.add(0, createResultsHeader(shownResults, totalResults))
        }
        if (shouldShowSortWidget(shownResults)) {
            // This is inserted last at index 0, so the flexible-fare widget sits at the very top.
            list.add(0, createSortWidget())
        }
        return list
    }
}
