/*
 * Drives the car hire day view from two registries. Result updates store the groups, the refresh
 * flag and the warning flag. Filter-visibility updates choose at most one inline filter item. Both
 * paths end in publishItems, which adds any inline filter and empty-filter items to the group
 * items and hands the list to the view. Listeners are registered only between onViewAttached and
 * onViewDetached, and every view call is a safe call, so it does nothing while no view is
 * attached. User taps reach onFilterToggled, which flips the matching flag in the state holder and
 * reports the new value to the tracker.
 */
package net.brasaro.carhire.dayview.presenter

import net.brasaro.carhire.analytics.DayViewTracker
import net.brasaro.carhire.listitems.CarHireListItem
import net.brasaro.carhire.listitems.EmptyFilterItem
import net.brasaro.carhire.listitems.GroupItem
import net.brasaro.carhire.listitems.InlineFilterItem
import net.brasaro.carhire.listitems.InlineFilterType
import net.brasaro.carhire.listitems.Refreshable
import net.brasaro.carhire.filters.CarHireResultsRegistry
import net.brasaro.carhire.filters.CarHireStateHolder
import net.brasaro.carhire.filters.ResultsProvider
import net.brasaro.carhire.filters.toggleRecommended
import net.brasaro.carhire.filters.toggleTransmission
import net.brasaro.carhire.dayview.presenter.inlinefilter.InlineFilterPresenter
import net.brasaro.carhire.dayview.util.CubanWarningPolicy
import net.brasaro.carhire.domain.model.CarHireFiltersVisibility
import net.brasaro.carhire.domain.model.CarHireResultPair
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.carhire.domain.model.Group
import net.brasaro.carhire.domain.model.RecommendedFilter
import net.brasaro.carhire.domain.model.Transmission
import net.brasaro.carhire.domain.model.recommendedEnabled
import net.brasaro.carhire.domain.model.transmissionEnabled
import net.brasaro.shell.presenter.ViewAttachmentPresenter

internal class CarHireDayViewPresenter(
    private val resultsRegistry: CarHireResultsRegistry,
    private val refreshResults: Refreshable,
    private val tracker: DayViewTracker,
    private val carHireDayViewListConfig: InlineFilterPresenter,
    private val cubanWarningManager: CubanWarningPolicy,
    private val filterStateRegistry: CarHireStateHolder,
    private val filtersVisibilityRegistry: ResultsProvider
) : ViewAttachmentPresenter<CarHireDayView>() {

    /**
     * Chosen at most once: after it is set, onChanged returns early, and no shown code sets it
     * back to null.
     */
    private var activeFilter: InlineFilterItem? = null
    /**
     * Holds isRefreshing of the latest result pair. It decides which visibility event publishItems
     * tracks and whether the Cuban dialog is tracked.
     */
    private var filtered: Boolean = false
    /**
     * Recomputed from CubanWarningPolicy on each search config. When it is true, publishItems puts
     * EmptyFilterItem at the top of the list.
     */
    private var filtersChanged: Boolean = false
    /**
     * Groups of the first result from the latest onResults; publishItems builds the list from
     * these.
     */
    private var groups: List<Group> = emptyList()

    private val resultsListener = object : CarHireResultsRegistry.CarHireResultsListener {
        override fun onResults(results: CarHireResultPair) {
            val filteredResult = results.firstResult
            groups = filteredResult.groups
            filtered = results.isRefreshing
            // The empty state is shown only when the pair is refreshing and the second result has
            // no groups. In every other case the list is published, even if the first result is
            // empty.
            val noResults = results.isRefreshing && results.secondResult.hasNoGroups()
            if (noResults) {
                view?.showEmptyState()
                view?.showResultCount(0, 0, true)
            } else {
                if (!results.secondResult.hasNoGroups()) {
                    view?.setProgressVisible(true)
                }
                // Passing true when the second result has groups makes publishItems send the list
                // even when the first result is empty. Example: the first result has 0 groups and
                // the second has 4, so a list with no GroupItems is sent and the count reads 0 of
                // 4.
                publishItems(!results.secondResult.hasNoGroups())
                view?.showResultCount(results.firstResult.groups.size, results.secondResult.groups.size, results.isRefreshing)
            }
        }

        override fun onError() {
            view?.showSearchError()
        }

        override fun onPollTimeout() {
            view?.showSearching()
        }

        override fun onSearchConfig(searchConfig: CarHireSearchFormData) {
            view?.showSearchConfig(searchConfig)
            view?.setProgressVisible(false)
            // Evaluated for every new search config, so EmptyFilterItem appears or disappears on
            // the next publish.
            filtersChanged = cubanWarningManager.shouldShowWarning(searchConfig)
            tracker.resetFilterVisibility()
        }
    }

    private val filtersVisibilityListener = object : ResultsProvider.ResultsProviderListener {
        override fun onChanged(carhireFiltersVisiblity: CarHireFiltersVisibility) {
            if (activeFilter != null) {
                return
            }
            // Only the type configured in InlineFilterPresenter is considered, and only if the
            // visibility data enables it. Otherwise activeFilter stays null and a later event can
            // still set it.
            carHireDayViewListConfig.inlineFilterType?.let {
                when (it) {
                    InlineFilterType.IN_TERMINAL -> {
                        if (carhireFiltersVisiblity.recommendedEnabled(RecommendedFilter.IN_TERMINAL)) {
                            // The lambda reads the state holder each time it is evaluated, so the
                            // item reflects the current toggle rather than the value when it was
                            // created.
                            activeFilter = InlineFilterItem(InlineFilterType.IN_TERMINAL) {
                                filterStateRegistry.get().recommendedEnabled(RecommendedFilter.IN_TERMINAL)
                            }
                        }
                    }
                    InlineFilterType.FAIR_FUEL -> {
                        if (carhireFiltersVisiblity.recommendedEnabled(RecommendedFilter.FAIR_FUEL)) {
                            activeFilter = InlineFilterItem(InlineFilterType.FAIR_FUEL) {
                                filterStateRegistry.get().recommendedEnabled(RecommendedFilter.FAIR_FUEL)
                            }
                        }
                    }
                    InlineFilterType.UNLIMITED_MILEAGE -> {
                        if (carhireFiltersVisiblity.recommendedEnabled(RecommendedFilter.UNLIMITED_MILEAGE)) {
                            activeFilter = InlineFilterItem(InlineFilterType.UNLIMITED_MILEAGE) {
                                filterStateRegistry.get().recommendedEnabled(RecommendedFilter.UNLIMITED_MILEAGE)
                            }
                        }
                    }
                    InlineFilterType.AUTOMATIC_TRANSMISSION -> {
                        if (carhireFiltersVisiblity.transmissionEnabled(Transmission.AUTOMATIC)) {
                            activeFilter = InlineFilterItem(InlineFilterType.AUTOMATIC_TRANSMISSION) {
                                filterStateRegistry.get().transmissionEnabled(Transmission.AUTOMATIC)
                            }
                        }
                    }
                }
            }
            // Runs whether or not a filter was chosen, but without evenIfEmpty, so nothing is sent
            // while there are no groups.
            publishItems()
        }
    }

    override fun onViewAttached() {
        super.onViewAttached()

        // Paired with the removals in onViewDetached, so callbacks arrive only while a view is
        // attached.
        resultsRegistry.addListener(resultsListener)
        filtersVisibilityRegistry.addListener(filtersVisibilityListener)
    }

    override fun onViewDetached() {
        super.onViewDetached()

        resultsRegistry.removeListener(resultsListener)
        filtersVisibilityRegistry.removeListener(filtersVisibilityListener)
    }

    fun onLoadingRequested() {
        view?.showLoading()
    }

    /**
     * @param filterType used for tracking
     */
    fun onFilterToggled(filterType: InlineFilterType) {
        // The when covers all four types, and each branch returns the toggled state from the
        // holder, which the tracker receives as the enabled flag.
        val isFilterEnabled = when (filterType) {
            InlineFilterType.AUTOMATIC_TRANSMISSION -> filterStateRegistry.toggleTransmission(Transmission.AUTOMATIC)
            InlineFilterType.IN_TERMINAL -> filterStateRegistry.toggleRecommended(RecommendedFilter.IN_TERMINAL)
            InlineFilterType.FAIR_FUEL -> filterStateRegistry.toggleRecommended(RecommendedFilter.FAIR_FUEL)
            InlineFilterType.UNLIMITED_MILEAGE -> filterStateRegistry.toggleRecommended(RecommendedFilter.UNLIMITED_MILEAGE)
        }
        tracker.trackFilterTapped(isFilterEnabled, filterType, carHireDayViewListConfig.inlineFilterPosition)
    }

    fun onRefresh() {
        // The tap is tracked as a poll-error snackbar action before Refreshable is asked for new
        // results.
        tracker.trackPollErrorSnackbar()
        refreshResults.refresh()
    }

    private fun publishItems(evenIfEmpty: Boolean = false) {
        // With no groups, nothing is sent and the view keeps its previous items, unless the
        // filters exclude groups that the unfiltered result has.
        if (groups.isEmpty() && !evenIfEmpty) return
        val list = mutableListOf<CarHireListItem>()
        list.addAll(groups.map { GroupItem(it) })

        // Example: with position 3 and maxResults 5, ten groups put the filter item at index 3,
        // between the third and fourth groups.
        if (shouldShowFilterPrompt(list.size)) {
            activeFilter?.apply {
                list.add(carHireDayViewListConfig.inlineFilterPosition, this)
            }
            tracker.trackFilterVisible(true, carHireDayViewListConfig.inlineFilterType, carHireDayViewListConfig.inlineFilterPosition)
        } else if (filtered) {
            tracker.trackFilterVisible(false, carHireDayViewListConfig.inlineFilterType, carHireDayViewListConfig.inlineFilterPosition)
        }

        // EmptyFilterItem is added after the inline filter, so the filter position counts only
        // groups. Inserting at 0 then shifts everything down by one, so a filter at 3 ends up at
        // 4.
        if (filtersChanged) {
            list.add(0, EmptyFilterItem)
            if (filtered) {
                tracker.trackCubanDialogAppeared()
            }
        }

        view?.showItems(list)
    }

    /**
     * True only when a filter is chosen, a type is configured, the position lies inside the group
     * list and there are at least maxResults groups. Example: with position 5, five groups give
     * false because the position must be below the size, and with maxResults 5, four groups give
     * false.
     */
    private fun shouldShowFilterPrompt(resultsSize: Int): Boolean {
        return (
            (
                activeFilter != null &&
                    carHireDayViewListConfig.inlineFilterType != null &&
                    carHireDayViewListConfig.inlineFilterPosition < resultsSize &&
                    resultsSize >= carHireDayViewListConfig.maxResults
                ) == true
            )
    }
}
