package net.brasaro.app.application

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.dayview.di.DayViewFragment
import net.brasaro.go.dayview.di.DayViewHeaderCommonFragment
import net.brasaro.go.dayview.di.FilterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The flights day view, the way the program opens it: home's flights icon opens the day view page
 * on the main screen, which holds the search header, the results list and the filter drawer.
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
}
