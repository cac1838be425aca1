/*
 * Builds the day view presenter from a real results store and a real filter state holder, with
 * small in-memory collaborators for everything else. Each test attaches the recording view, pushes
 * one or more result pairs into the store, and then reads the item list or empty state the view
 * last received. The inline filter comes from an InlineFilterPresenter whose config names
 * automatic transmission, and the visibility provider reports automatic as available. The tracker
 * records filter taps, so a toggle can be checked from three sides: the state holder, the list
 * item and the tracker.
 */
package net.brasaro.carhire.dayview.presenter

import net.brasaro.carhire.R
import net.brasaro.carhire.analytics.DayViewTracker
import net.brasaro.carhire.dayview.presenter.inlinefilter.InlineFilterPresenter
import net.brasaro.carhire.dayview.util.CubanWarningPolicy
import net.brasaro.carhire.domain.model.CarHireFiltersVisibility
import net.brasaro.carhire.domain.model.CarHireQueryResult
import net.brasaro.carhire.domain.model.CarHireResultPair
import net.brasaro.carhire.domain.model.Group
import net.brasaro.carhire.domain.model.Transmission
import net.brasaro.carhire.filters.CarHireResultsStoreImpl
import net.brasaro.carhire.filters.DefaultCarHireStateHolder
import net.brasaro.carhire.filters.ResultsProvider
import net.brasaro.carhire.listitems.CarHireListItem
import net.brasaro.carhire.listitems.InlineFilterItem
import net.brasaro.carhire.listitems.InlineFilterType
import net.brasaro.carhire.listitems.Refreshable
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig

/**
 * The car hire day view list as its presenter builds it from the results store: the configured
 * inline filter is placed among the groups once enough groups arrive, tapping it toggles the filter
 * state, and a refreshing search with no groups at all shows the empty state.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = android.app.Application::class)
class CarHireDayViewPresenterTest {

    /**
     * Every boolean is false and every int is 2; the first test expects the filter item at index
     * 2. Strings come from the map and fall back to empty for unknown ids. Parsed objects throw,
     * so any read of one fails the test.
     */
    private class Config(private val strings: Map<Int, String>) : ACGConfigurationRepository {
        override fun getBoolean(id: Int): Boolean = false
        override fun getInt(id: Int): Int? = 2
        override fun <T> getParsedObject(id: Int, clazz: Class<T>): T = throw IllegalArgumentException("no object $id")
        override fun getString(id: Int): String = strings[id] ?: ""
    }

    /**
     * addListener calls the listener at once with the fixed visibility, so a registering listener
     * has it without waiting for a change. removeListener does nothing.
     */
    private class Visibility(private val visibility: CarHireFiltersVisibility) : ResultsProvider {
        override fun getResults(): CarHireFiltersVisibility = visibility
        override fun addListener(listener: ResultsProvider.ResultsProviderListener) = listener.onChanged(visibility)
        override fun removeListener(listener: ResultsProvider.ResultsProviderListener) {}
    }

    /**
     * items holds only the most recent list shown. emptyState is never set back to false once
     * showEmptyState has been called.
     */
    private class RecordingView : CarHireDayView {
        var items: List<CarHireListItem> = emptyList()
        var emptyState = false
        override fun showSearchConfig(searchConfig: CarHireSearchFormData) {}
        override fun showItems(items: List<CarHireListItem>) { this.items = items }
        override fun showResultCount(resultCount: Int, unfilteredCount: Int, isRefreshing: Boolean) {}
        override fun showLoading() {}
        override fun showEmptyState() { emptyState = true }
        override fun showSearchError() {}
        override fun showSearching() {}
        override fun setProgressVisible(visible: Boolean) {}
    }

    /**
     * Only trackFilterTapped records, as a pair of the selected flag and the filter type; position
     * is not kept.
     */
    private class RecordingTracker : DayViewTracker {
        val tapped = mutableListOf<Pair<Boolean, InlineFilterType>>()
        override fun resetFilterVisibility() {}
        override fun trackCubanDialogAppeared() {}
        override fun trackPollErrorSnackbar() {}
        override fun trackFilterVisible(isSelected: Boolean, filterType: InlineFilterType?, position: Int) {}
        override fun trackFilterTapped(isSelected: Boolean, type: InlineFilterType, position: Int) { tapped.add(isSelected to type) }
    }

    /**
     * The store and the state holder are real, so results reach the presenter through the store,
     * and its filter writes can be read back with state.get().
     */
    private val results = CarHireResultsStoreImpl()
    private val state = DefaultCarHireStateHolder()
    private val tracker = RecordingTracker()
    private val view = RecordingView()
    private val presenter = CarHireDayViewPresenter(
        results,
        object : Refreshable { override fun refresh() {} },
        tracker,
        InlineFilterPresenter(Config(mapOf(R.string.atbt_inline_filter_type to "AUTOMATIC_TRANSMISSION"))),
        object : CubanWarningPolicy {
            override fun shouldShowWarning(carHireSearchConfig: CarHireSearchFormData) = false
            override fun markWarningShown() {}
        },
        state,
        Visibility(CarHireFiltersVisibility(transmissionsEnabled = setOf(Transmission.AUTOMATIC)))
    )

    /**
     * Builds count groups with ids g1 to gN; the tests check only how many there are and where the
     * filter item falls among them.
     */
    private fun groups(count: Int) = (1..count).map {
        Group("g$it", false, "car $it", emptySet(), "small", "model", "", 4, 20.0 + it, 4, 30.0, 2, "", emptyList())
    }

    /**
     * Wraps a filtered and an unfiltered query result of the given sizes, together with the
     * refreshing flag. The last two flags are the same in every test.
     */
    private fun pair(filtered: Int, unfiltered: Int, refreshing: Boolean) =
        CarHireResultPair(CarHireQueryResult(groups(filtered), null, filtered, true),
            CarHireQueryResult(groups(unfiltered), null, unfiltered, true), refreshing, false, true)

    @Test
    fun `the inline filter sits at its position among six groups and a tap selects automatic`() {
        presenter.setView(view)
        results.setResults(pair(6, 6, false), null)

        // Six groups plus one inline filter item make seven entries.
        assertEquals(7, view.items.size)
        val filter = view.items[2] as InlineFilterItem
        assertEquals(InlineFilterType.AUTOMATIC_TRANSMISSION, filter.filterType)
        // The state holder starts with no transmission selected, so the filter item begins
        // disabled.
        assertFalse(filter.isEnabled())

        // The toggle writes AUTOMATIC into the shared state holder and reports a tap with the new
        // selected flag true.
        presenter.onFilterToggled(InlineFilterType.AUTOMATIC_TRANSMISSION)

        assertEquals(Transmission.AUTOMATIC, state.get().selectedTransmission)
        // The same item instance now reports enabled, so isEnabled reflects the current state
        // rather than the state when the item was made.
        assertTrue(filter.isEnabled())
        assertEquals(listOf(true to InlineFilterType.AUTOMATIC_TRANSMISSION), tracker.tapped)
    }

    @Test
    fun `fewer groups than the prompt needs leave the filter out`() {
        presenter.setView(view)
        // With five groups the filter is left out, so the cut-off lies between five and six
        // groups.
        results.setResults(pair(5, 5, false), null)

        assertEquals(5, view.items.size)
        assertTrue(view.items.none { it is InlineFilterItem })
    }

    @Test
    fun `filters that exclude every group clear the list`() {
        presenter.setView(view)
        // A full list arrives first. The second push filters everything out while six unfiltered
        // groups remain.
        results.setResults(pair(6, 6, true), null)
        results.setResults(pair(0, 6, true), null)

        // The empty state is not shown while the unfiltered result still has groups; the list is
        // simply cleared.
        assertFalse(view.emptyState)
        assertTrue(view.items.isEmpty())
    }

    @Test
    fun `a refreshing search with no groups at all shows the empty state`() {
        presenter.setView(view)
        // Both results are empty while refreshing, which is the case that shows the empty state.
        results.setResults(pair(0, 0, true), null)

        assertTrue(view.emptyState)
        assertTrue(view.items.isEmpty())
    }
}
