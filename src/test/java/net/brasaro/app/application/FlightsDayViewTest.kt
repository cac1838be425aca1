package net.brasaro.app.application

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.dayview.di.DayViewFragment
import net.brasaro.go.dayview.di.DayViewHeaderCommonFragment
import net.brasaro.go.dayview.di.FilterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The flights day view, the way the program opens it: home's flights icon opens the day view page
 * on the main screen, which holds the search header, the results list and the filter drawer; its
 * header starts on the route of the traveller's last day view search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class FlightsDayViewTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `home's flights icon opens the day view with its header, results list and filter drawer`() {
        val parent = app.openFlightsDayView()
        val children = parent.childFragmentManager.fragments
        assertEquals(1, children.filterIsInstance<DayViewFragment>().size)
        assertEquals(1, children.filterIsInstance<DayViewHeaderCommonFragment>().size)
        assertEquals(1, children.filterIsInstance<FilterFragment>().size)
        assertNotNull(parent.requireView().findViewById<RecyclerView>(R.id.list))
        val drawer = parent.requireView().findViewById<DrawerLayout>(R.id.filtersDrawer)!!
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(android.view.Gravity.END))
    }

    @Test
    fun `the day view from home's flights icon starts on the route last searched`() {
        app.searchDublinToBarcelonaByLink()

        val header = app.openFlightsDayView().header
        val texts = header.requireView().texts()
        assertTrue(texts.toString(), "Dublin Airport (DUB)" in texts && "Barcelona El Prat (BCN)" in texts && texts.any { "14 May" in it })
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
