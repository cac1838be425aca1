/*
 * Holds a draft copy of the car hire filter state and re-filters the latest results against it
 * after every edit, so the view can show the effect before anything is saved. The draft is read
 * from the state holder when the view attaches. Two listeners are registered at that point.
 * Visibility updates decide which options each section offers, and results updates supply the pair
 * whose second result is filtered. The listeners are removed on detach. The user event handlers
 * change the draft through setState and then re-render their own section. Only onApply writes the
 * draft back to the state holder.
 */
package net.brasaro.carhire.filterresults

import net.brasaro.carhire.analytics2.CarHireAnalyticsLogger
import net.brasaro.carhire.quotes.CarHireConfig
import net.brasaro.carhire.filters.CarHireResultsRegistry
import net.brasaro.carhire.filters.CarHireStateHolder
import net.brasaro.carhire.filters.ResultsProvider
import net.brasaro.carhire.domain.model.CarHireFiltersState
import net.brasaro.carhire.domain.model.CarHireFiltersVisibility
import net.brasaro.carhire.domain.model.CarHireQueryResult
import net.brasaro.carhire.domain.model.CarHireResultPair
import net.brasaro.carhire.domain.model.CarType
import net.brasaro.carhire.domain.model.FilterCategory
import net.brasaro.carhire.domain.model.RecommendedFilter
import net.brasaro.carhire.domain.model.Transmission
import net.brasaro.carhire.domain.model.recommendedEnabled
import net.brasaro.carhire.domain.model.toggleRecommended
import net.brasaro.carhire.filteranalytics.FilterTracker
import net.brasaro.shell.presenter.ViewAttachmentPresenter

class FiltersPresenter(
    private val miniEventLogger: CarHireAnalyticsLogger,
    private val filtersStateRegistry: CarHireStateHolder,
    private val filtersVisibilityRegistry: ResultsProvider,
    private val filterProcess: FilteredResultsProvider,
    private val resultsRegistry: CarHireResultsRegistry,
    private val tracker: FilterTracker,
    private val configRepository: CarHireConfig,
) : ViewAttachmentPresenter<FiltersView>() {
    /**
     * Lateinit, so loadState in onViewAttached must run before any handler or render reads it.
     */
    private lateinit var state: CarHireFiltersState
    /**
     * Set only by onShowAllToggled and never reset, not even by onClearAll.
     */
    private var showAll = false
    /**
     * Null until the first onResults, and while it is null filterResults does nothing.
     */
    private var results: CarHireResultPair? = null
    /**
     * Recomputed on each filtering pass; onApply saves only when it is true, so it stays false if
     * no results ever arrived.
     */
    private var hasResults = false

    /**
     * Suppliers beyond this count are collapsed until show-all is chosen.
     */
    private val visibleCarTypeLimit = 5

    private var filters = CarHireFiltersVisibility()

    override fun onViewAttached() {
        // The state is loaded before the listeners are added, so any callback finds it
        // initialised.
        loadState()
        filtersVisibilityRegistry.addListener(visibilityListener)
        resultsRegistry.addListener(resultsListener)
    }

    override fun onViewDetached() {
        filtersVisibilityRegistry.removeListener(visibilityListener)
        resultsRegistry.removeListener(resultsListener)
    }

    private val visibilityListener =
        object : ResultsProvider.ResultsProviderListener {
            override fun onChanged(visibility: CarHireFiltersVisibility) {
                filters = visibility
                // Hide the free cancellation option when the config does not enable it
                if (!configRepository.isFreeCancellationFilterEnabled) {
                    filters =
                        filters.copy(
                            recommendedEnabled = filters.recommendedEnabled - RecommendedFilter.FREE_CANCELLATION,
                        )
                }
                // The draft selection is not touched here, so a selection whose option is no
                // longer offered stays in state.
                renderAll()
            }
        }

    private val resultsListener =
        object : CarHireResultsRegistry.ListenerAdapter() {
            override fun onResults(results: CarHireResultPair) {
                this@FiltersPresenter.results = results
                // New results are filtered with the current draft, not the saved state.
                filterResults()
            }
        }

    private fun loadState() {
        state = filtersStateRegistry.get()
    }

    // region params updaters

    private fun setState(state: CarHireFiltersState) {
        this.state = state
        // Every edit goes through here so the count refreshes, but nothing is rendered, so each
        // caller redraws its own section.
        filterResults()
    }

    // endregion

    // region views state updaters

    private fun renderTransmission() =
        if (filters.transmissionsEnabled.size == 1) {
            // With one transmission offered it is shown as selected whatever the state holds,
            // matching the early return in onTransmissionSelected.
            view?.updateTransmission(filters.transmissionsEnabled.first(), filters.transmissionsEnabled)
        } else {
            view?.updateTransmission(state.selectedTransmission, filters.transmissionsEnabled)
        }

    private fun renderCarTypes() {
        view?.updateCarTypes(state.selectedCarTypes, filters.carTypesEnabled)
    }

    private fun renderFeatures() {
        view?.updateFeatureOptions(state.selectedRecommended, filters.recommendedEnabled)
    }

    private fun renderSuppliers() {
        // With 8 suppliers and showAll false, hiddenCount is 3 and only the first 5 are passed.
        // With showAll true it is 0 and all are passed.
        val hiddenCount = if (!showAll) filters.suppliersEnabled.size - visibleCarTypeLimit else 0
        val suppliers = filters.suppliersEnabled

        val visibleSuppliers =
            if (hiddenCount > 0) {
                suppliers.take(visibleCarTypeLimit)
            } else {
                suppliers
            }

        view?.showSuppliers(
            filteredOutSuppliers = state.filteredOutSuppliers,
            suppliers = visibleSuppliers,
            hiddenCount = hiddenCount,
            noneFilteredOut = state.filteredOutSuppliers.isEmpty(),
            someFilteredOut = state.filteredOutSuppliers.isNotEmpty(),
        )
    }

    private fun renderAll() {
        renderTransmission()
        renderCarTypes()
        renderSuppliers()
        renderFeatures()
    }

    /**
     * The provider answers through a callback; handleResults runs first so hasResults is current
     * before the count view updates.
     */
    private fun filterResults() =
        results?.let { resultPair ->
            filterProcess.filterResults(resultPair.secondResult, state) { filteredResults ->
                handleResults(filteredResults)
                updateResultCountView(filteredResults)
            }
        }

    private fun trackFilters() {
        // A set, so a name shared by two categories is reported once.
        val filterKeys = mutableSetOf<String>()
        if (state.selectedTransmission != null) {
            filterKeys.add(state.selectedTransmission!!.name)
        }
        filterKeys.addAll(state.selectedCarTypes.map { it.name })
        filterKeys.addAll(state.selectedRecommended.map { it.name })
        val suppliers = filters.suppliersEnabled.map { it.name }
        // Keeps the enabled suppliers not filtered out, i.e. those still included.
        filterKeys.addAll(suppliers.filter { !state.filteredOutSuppliers.contains(it) })

        tracker.trackNoneAvailable(filterKeys)
    }

    private fun handleResults(results: CarHireQueryResult) {
        // A false hasNoGroups means at least one group passed the filters.
        hasResults = !results.hasNoGroups()
        if (hasResults) {
            view?.showNoResults()
        } else {
            view?.showResultsLoaded()
            // Tracking runs only on the branch where filtering left no groups.
            trackFilters()
        }
    }

    private fun updateResultCountView(results: CarHireQueryResult) =
        when {
            // Branches are checked in order, so with no active filters the count is never shown.
            !state.hasActiveFilters() -> view?.showUnavailable()
            // The count is the number of result groups.
            !results.hasNoGroups() -> view?.showResultCount(count = results.groups.size)
            else -> view?.showResults()
        }

    // endregion

    // region Event listeners

    fun onApply() {
        if (hasResults) {
            // The draft is committed first, and the logger then reads the committed state back
            // from the holder.
            filtersStateRegistry.setState(state)
            view?.showLoading()

            miniEventLogger.logFilters(filtersStateRegistry.get())
            tracker.trackApplyFilters()
        } else {
            view?.showSaveError()
        }
    }

    fun onDismiss() {
        view?.showLoading()
        // Only reports whether filters were active; the draft is dropped unsaved.
        tracker.trackCancel(state.hasActiveFilters())
    }

    fun onCarTypeToggled(value: CarType) {
        val isSelected = state.selectedCarTypes.contains(value)
        val carTypes =
            if (isSelected) {
                state.selectedCarTypes - value
            } else {
                state.selectedCarTypes + value
            }

        setState(state.copy(selectedCarTypes = carTypes))

        // setState does not render, so the car type section is redrawn here.
        renderCarTypes()

        // Read after the update, so true means the type is now selected.
        tracker.trackFilterToggled(state.selectedCarTypes.contains(value), FilterCategory.CAR_TYPES.name, value.name)
    }

    fun onFeatureToggled(value: RecommendedFilter) {
        setState(
            state.toggleRecommended(value),
        )

        renderFeatures()

        // Queried on the updated state, so it reports the feature's new status.
        tracker.trackFilterToggled(state.recommendedEnabled(value), FilterCategory.RECOMMENDED.name, value.name)
    }

    fun onClearAll() {
        // Resets every filter to the defaults, hence renderAll; showAll keeps its value.
        setState(CarHireFiltersState())
        renderAll()

        tracker.trackResetFilters()
    }

    fun onShowAllToggled() {
        showAll = true
        renderSuppliers()

        tracker.trackSupplierSeeMore()
    }

    fun onClearSuppliers() {
        setState(
            state.copy(
                filteredOutSuppliers = setOf(),
            ),
        )
        renderSuppliers()

        tracker.trackSupplierSeeAll()
    }

    fun onSelectAllSuppliers() {
        setState(
            state.copy(
                filteredOutSuppliers = filters.suppliersEnabled.map { it.name }.toSet(),
            ),
        )

        renderSuppliers()

        tracker.trackSupplierSeeNone()
    }

    fun onSupplierToggled(value: String) {
        // True here means the supplier is currently excluded, so toggling includes it again.
        val isSelected = state.filteredOutSuppliers.contains(value)

        val filteredOutSuppliers =
            if (isSelected) {
                state.filteredOutSuppliers - value
            } else {
                state.filteredOutSuppliers + value
            }

        setState(
            state.copy(
                filteredOutSuppliers = filteredOutSuppliers,
            ),
        )

        renderSuppliers()

        // Negated because the tracker expects whether the supplier is now included.
        tracker.trackFilterToggled(!state.filteredOutSuppliers.contains(value), FilterCategory.SUPPLIERS.name, value)
    }

    fun onTransmissionSelected(value: Transmission?) {
        // With a single available transmission the selection cannot change
        if (filters.transmissionsEnabled.size == 1) return

        // A null value clears the transmission choice.
        setState(state.copy(selectedTransmission = value))
        renderTransmission()

        // Always reports true, including when value is null.
        tracker.trackFilterToggled(true, FilterCategory.TRANSMISSION.name, value?.name)
    }

    // endregion
}
