/*
 * Drives AirlineFilterPresenter with a fake screen and records each set of airline codes that the
 * selection listener receives. The fake keeps only the collapse button state and the last list
 * shown, and it accepts and ignores the other visibility calls. Each test starts from a new list
 * set through setAirlines, whose cells carry the codes that the toggle calls use.
 */
package net.brasaro.go.dayview.view.sortfilter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The day view's airline filter: the set handed on is the airlines left out of the results, and
 * the list shows its collapse button only past ten airlines.
 */
class AirlineFilterPresenterTest {

    private class Screen : FilterView {
        var collapseButton = false
        var shown: List<AirlineCell> = emptyList()
        override fun setExpandAllVisibility(visible: Boolean) {}
        override fun setListVisibility(visible: Boolean) {}
        override fun showAirlines(airlines: List<AirlineCell>) { shown = airlines }
        override fun setEmptyStateVisibility(visible: Boolean) {}
        override fun setClearAllToggleVisibility(visible: Boolean) {}
        override fun setCollapseButtonVisibility(visible: Boolean) { collapseButton = visible }
        override fun setLoadingVisibility(visible: Boolean) {}
    }

    private val screen = Screen()
    private var excluded: Set<String> = emptySet()
    private val presenter = AirlineFilterPresenter().apply {
        attach(screen)
        // Copies the received codes into a set, so the assertions compare membership and not
        // order.
        setSelectionListener { excluded = it.toSet() }
    }

    /**
     * Builds cells A1 to An, all ticked except A2, so with three airlines A2 starts out excluded.
     */
    private fun airlines(count: Int) = (1..count).map { AirlineCell("Airline $it", null, "A$it", it != 2) }

    @Test
    fun `unticking an airline excludes it together with those already unticked`() {
        presenter.setAirlines(airlines(3))
        // Unticking A3 adds it to the already excluded A2, giving {A2, A3}; ticking A2 again
        // leaves {A3}.
        presenter.onAirlineToggled("A3", false)
        assertEquals(setOf("A2", "A3"), excluded)
        presenter.onAirlineToggled("A2", true)
        assertEquals(setOf("A3"), excluded)
    }

    @Test
    fun `clearing all excludes every airline and selecting all excludes none`() {
        presenter.setAirlines(airlines(3))
        // selectAll(true) passes on every code as excluded, and selectAll(false) passes on an
        // empty set.
        presenter.selectAll(true)
        assertEquals(setOf("A1", "A2", "A3"), excluded)
        presenter.selectAll(false)
        assertTrue(excluded.isEmpty())
    }

    @Test
    fun `collapse button shows from eleven airlines`() {
        // Ten airlines keep the collapse button hidden and eleven show it, and all eleven cells
        // are still passed to the screen.
        presenter.setAirlines(airlines(10))
        assertEquals(false, screen.collapseButton)
        presenter.setAirlines(airlines(11))
        assertEquals(true, screen.collapseButton)
        assertEquals(11, screen.shown.size)
    }
}
