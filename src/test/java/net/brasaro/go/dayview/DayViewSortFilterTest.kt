package net.brasaro.go.dayview

import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import androidx.drawerlayout.widget.DrawerLayout
import java.time.LocalTime
import net.brasaro.app.application.AppProcess
import net.brasaro.app.application.allFragments
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.go.dayview.di.DayViewFragment
import net.brasaro.go.dayview.di.DayViewParentFragment
import net.brasaro.go.dayview.di.FilterFragment
import net.brasaro.go.dayview.pojo.sort.SortType
import net.brasaro.home.ui.HomeFragment
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Day view sort and filters: the day view's sort and filter button opens the filter screen in the
 * parent's drawer; picking a sort there reorders the itineraries the list shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class DayViewSortFilterTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the filter button opens the filters, and a sort picked there reorders the list`() {
        app.server.flightsGeo.apply {
            put(10, "IE", "Ireland", "Country", 53.0, -8.0, "Europe/Dublin")
            put(27540823, "DUBL", "Dublin", "City", 53.35, -6.26, "Europe/Dublin", parentId = 10)
            put(95565045, "DUB", "Dublin Airport", "Airport", 53.42, -6.27, "Europe/Dublin", parentId = 27540823)
            put(20, "ES", "Spain", "Country", 40.0, -4.0, "Europe/Madrid")
            put(27548283, "BARC", "Barcelona", "City", 41.39, 2.17, "Europe/Madrid", parentId = 20)
            put(95565085, "BCN", "Barcelona El Prat", "Airport", 41.30, 2.08, "Europe/Madrid", parentId = 27548283)
        }
        app.server.flightsCompare.apply {
            putFlight("DUB", "BCN", "Aer Lingus", LocalTime.of(18, 0), 150, 60)
            putFlight("DUB", "BCN", "Vueling", LocalTime.of(7, 0), 145, 90)
            putFlight("DUB", "BCN", "Ryanair", LocalTime.of(12, 0), 155, 120)
        }

        val main = app.launchMainScreen()
        main.allFragments().filterIsInstance<HomeFragment>().single()
            .requireView().findViewById<View>(net.brasaro.go.R.id.flights_icon)!!.performClick()
        app.idle()
        val flights = Robolectric.buildActivity(GlobalNavActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().visible().get()
        app.idle()
        val parent = flights.allFragments().filterIsInstance<DayViewParentFragment>().single()
        val model = parent.sortFilter
        fun shownCarriers() = model.filteredItinerariesSubject.value?.list?.items.orEmpty()
            .map { item -> item.itinerary.legs.first().carriers.first().name }
        app.awaitUntil { shownCarriers().size == 3 }

        val dayView = parent.childFragmentManager.fragments.filterIsInstance<DayViewFragment>().single()
        dayView.requireView().findViewById<View>(net.brasaro.go.R.id.sortFilterBarSortAndFilterButton)!!.performClick()
        app.idle()
        val drawer = parent.requireView().findViewById<DrawerLayout>(R.id.filtersDrawer)!!
        app.awaitUntil { drawer.isDrawerOpen(Gravity.END) }

        val filters = parent.childFragmentManager.fragments.filterIsInstance<FilterFragment>().single()
        val byDeparture = filters.requireView().findViewById<RadioButton>(SortType.OUTBOUND_DEPARTURE.ordinal)!!
        byDeparture.performClick()
        app.awaitUntil { shownCarriers().first() == "Vueling" }
        assertEquals(listOf("Vueling", "Ryanair", "Aer Lingus"), shownCarriers())
        assertTrue(byDeparture.isChecked)
    }
}
