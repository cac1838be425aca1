/*
 * Each test puts flights on app.server.flightsCompare and opens the Dublin to Barcelona results
 * with dublinToBarcelonaResults. It then reaches the FilterFragment inside the drawer of the
 * DayViewParentFragment. The first test reads the list through its local shown() after each
 * change. The changes add up, so each expected list depends on every step before it. openFilters
 * and setDrawerOpen both call the drawer's computeScroll while waiting, which moves its settling
 * along so isDrawerOpen can change.
 */
package net.brasaro.app.application

import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalTime
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.dayview.di.DayViewParentFragment
import net.brasaro.go.dayview.di.FilterFragment
import net.brasaro.go.dayview.pojo.sort.SortType
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The day view's sort and filters: from a Dublin to Barcelona day view with results, the sort
 * and filter button opens the filters drawer; a sort, direct only and an airline off there change
 * the itineraries the list shows, and the remember filters switch keeps its place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class FlightsSortFilterTest {

    @get:Rule
    val app = AppProcess()

    /**
     * Names as the rows show them. The itinerary built from the two LHR legs shows both airlines
     * joined by " + ".
     */
    private val carriers = listOf("Gamma Jet + Beta Air", "Alpha Wings", "Delta Air", "Epsilon Air")

    @Test
    fun `sorts by price and duration, direct only and an airline off change the results list`() {
        // Under PRICE, the direct flights' expected order follows the last putFlight argument (80,
        // 95, 120). Under DURATION, it follows the one before it (120, 140, 150). The two-leg
        // itinerary comes first under PRICE and last under DURATION.
        app.server.flightsCompare.apply {
            putFlight("DUB", "BCN", "Alpha Wings", LocalTime.of(7, 30), 150, 80)
            putFlight("DUB", "BCN", "Delta Air", LocalTime.of(12, 0), 120, 95)
            putFlight("DUB", "BCN", "Epsilon Air", LocalTime.of(18, 0), 140, 120)
            putFlight("DUB", "LHR", "Gamma Jet", LocalTime.of(6, 0), 80, 30)
            putFlight("LHR", "BCN", "Beta Air", LocalTime.of(9, 0), 130, 30)
        }
        val (screen, list) = app.dublinToBarcelonaResults()
        // Measures the list and lays it out by hand, 20,000 px tall, so RecyclerView binds every
        // row, not only those a screen would hold. Each row maps to the first entry of carriers
        // whose name is in any of its texts. Rows with none drop out.
        fun shown(): List<String> {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 20_000)
            return (0 until list.childCount).mapNotNull { i -> list.getChildAt(i).texts().let { texts -> carriers.firstOrNull { c -> texts.any { c in it } } } }
        }
        // Four rows: the three direct flights and one itinerary of the two legs through LHR.
        app.awaitUntil { shown().size == 4 }

        val filters = openFilters(screen)

        // The sort options are looked up by ids equal to each SortType's ordinal.
        filters.findViewById<View>(SortType.PRICE.ordinal)!!.performClick()
        // Waits for the first row to change, then checks the whole order.
        app.awaitUntil { shown().first() == "Gamma Jet + Beta Air" }
        assertEquals(carriers, shown())

        filters.findViewById<View>(SortType.DURATION.ordinal)!!.performClick()
        app.awaitUntil { shown().first() == "Delta Air" }
        assertEquals(listOf("Delta Air", "Epsilon Air", "Alpha Wings", "Gamma Jet + Beta Air"), shown())

        // One-stop results are turned off, and the DURATION sort chosen before still orders what
        // remains.
        filters.findViewById<CompoundButton>(R.id.filter_1stop)!!.performClick()
        app.awaitUntil { "Gamma Jet + Beta Air" !in shown() }
        assertEquals(listOf("Delta Air", "Epsilon Air", "Alpha Wings"), shown())

        // The airline list is laid out by hand like the results, so its rows exist to be clicked.
        val airlines = filters.findViewById<RecyclerView>(R.id.airlinesRecycler)!!
        airlines.measure(0, 0)
        airlines.layout(0, 0, 1080, 5_000)
        (0 until airlines.childCount).map { airlines.getChildAt(it) }.single { "Epsilon Air" in it.texts() }.performClick()
        app.awaitUntil { "Epsilon Air" !in shown() }
        // The airline filter adds to the stop filter; both stay in force.
        assertEquals(listOf("Delta Air", "Alpha Wings"), shown())
    }

    @Test
    fun `tapping the non-guaranteed row of the filters drawer turns its switch on`() {
        app.server.flightsCompare.putFlight("DUB", "BCN", "Alpha Wings", LocalTime.of(7, 30), 150, 80)
        val (screen, _) = app.dublinToBarcelonaResults()

        val filters = openFilters(screen)

        // The tap goes to the holder row, not the switch, and the switch must follow it.
        filters.findViewById<View>(R.id.nonguaranteedHolder)!!.performClick()
        app.idle()
        assertTrue(filters.findViewById<CompoundButton>(R.id.nonguaranteedSwitch)!!.isChecked)
    }

    /** Taps the day view's sort and filter button and gives the filters drawer's view once the drawer is open. */
    private fun openFilters(screen: GlobalNavActivity): View {
        // The drawer and the sort and filter button belong to the parent fragment; the filter
        // views come from its FilterFragment child.
        val parent = screen.allFragments().filterIsInstance<DayViewParentFragment>().single()
        parent.requireView().findViewById<View>(net.brasaro.go.R.id.sortFilterBarSortAndFilterButton)!!.performClick()
        val drawer = parent.requireView().findViewById<DrawerLayout>(R.id.filtersDrawer)!!
        app.awaitUntil { drawer.computeScroll(); drawer.isDrawerOpen(Gravity.END) }
        return parent.childFragmentManager.fragments.filterIsInstance<FilterFragment>().single().requireView()
    }

    @Test
    fun `the remember filters switch is still on when the filters drawer opens again`() {
        app.server.flightsCompare.putFlight("DUB", "BCN", "Alpha Wings", LocalTime.of(7, 30), 150, 80)
        val (screen, _) = app.dublinToBarcelonaResults()
        val parent = screen.allFragments().filterIsInstance<DayViewParentFragment>().single()
        val drawer = parent.requireView().findViewById<DrawerLayout>(R.id.filtersDrawer)!!
        // The switch is looked up once and checked again after the drawer closes and reopens, so
        // the FilterFragment's view must outlive the closing.
        val remember = parent.childFragmentManager.fragments.filterIsInstance<FilterFragment>().single().requireView()
            .findViewById<CompoundButton>(R.id.rememberSwitch)!!
        fun setDrawerOpen(open: Boolean) {
            if (open) {
                // The button takes one tap a second, on the wall clock.
                Thread.sleep(1_000)
                parent.requireView().findViewById<View>(net.brasaro.go.R.id.sortFilterBarSortAndFilterButton)!!.performClick()
            } else {
                // Closing goes straight through the drawer, not the button.
                drawer.closeDrawer(Gravity.END)
            }
            // Waits until the drawer's state matches open, then idles so the fragment settles.
            app.awaitUntil { drawer.computeScroll(); drawer.isDrawerOpen(Gravity.END) == open }
            app.idle()
        }

        setDrawerOpen(true)
        remember.performClick()
        assertTrue(remember.isChecked)
        setDrawerOpen(false)
        setDrawerOpen(true)
        assertTrue(remember.isChecked)
    }
}
