/*
 * Runs the compare page in a simulated app process and checks that its search results and its
 * empty state are drawn with the UI kit's views. search turns tweaks on through the served remote
 * config, opens the compare page from the tweaks screen, presses the search box's button and hands
 * back the root view of the core results fragment. Each test seeds the server's flights before
 * calling search, then waits on the recycler or the no results view before asserting.
 */
package net.brasaro.hokkaidoui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalTime
import net.brasaro.app.application.AppProcess
import net.brasaro.app.application.allFragments
import net.brasaro.app.application.allViews
import net.brasaro.app.application.openTweak
import net.brasaro.app.application.texts
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.compare.launch.factory.FlightsCompareCoreFragment
import net.brasaro.hokkaido.features.compare.searchbox.CompareSearchBoxFragment
import net.brasaro.hokkaidoui.views.common.NoResultsView
import net.brasaro.hokkaidoui.views.common.StaggeredProgressBar
import net.brasaro.hokkaidoui.views.itinerary.content.PriceView
import net.brasaro.hokkaidoui.views.itinerary.leg.LegView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The UI kit's flight views, as the compare page shows them: the search its search box sends to the
 * stand-in compare service comes back as result cards, cheapest first, each drawing its legs (times,
 * airport codes, stops, duration, carrier) and its price with the kit's views; a search with no
 * results shows the kit's no results view instead of the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class CompareResultsViewsTest {

    @get:Rule
    val app = AppProcess()

    private fun search(): View {
        // Put before the main screen is launched, because openTweak opens the compare page through
        // the tweaks screen this flag switches on.
        app.server.config.put("Android_Tweaks", "true", "boolean")
        val page = app.openTweak(app.launchMainScreen(), R.string.open_compare_flights)
        val box = page.allFragments().filterIsInstance<CompareSearchBoxFragment>().single()
        // single() fails the test if the page hosts no search box or more than one; the click
        // sends whatever search the box holds by default.
        box.requireView().findViewById<View>(R.id.searchButton)!!.performClick()
        return page.allFragments().filterIsInstance<FlightsCompareCoreFragment>().single().requireView()
    }

    @Test
    fun `the compare page's results are drawn by the kit's leg and price views`() {
        app.server.flightsCompare.putFlight("DUB", "BCN", "Aer Lingus", LocalTime.of(7, 30), 150, 80)
        app.server.flightsCompare.putFlight("DUB", "BCN", "Ryanair", LocalTime.of(18, 5), 155, 45)
        app.server.flightsCompare.putFlight("BCN", "DUB", "Vueling", LocalTime.of(21, 0), 160, 60)
        val compare = search()
        val results = compare.findViewById<RecyclerView>(R.id.compareRecycler)!!
        // Two cards are expected, one for each outbound flight paired with the single return. The
        // child count is awaited too, because the adapter can report items before any row has been
        // laid out.
        app.awaitUntil { results.adapter!!.itemCount == 2 && results.childCount > 0 }
        assertEquals(View.GONE, compare.findViewById<StaggeredProgressBar>(R.id.progressBar)!!.visibility)
        // Row 0 is the cheapest pair: the 18:05 outbound at 45 plus the return at 60 gives 105,
        // against 80 plus 60 for the morning flight.
        val cheapest = results.getChildAt(0).allViews()
        // Arrival is departure plus the duration in minutes: 18:05 plus 155 is 8:40 pm, shown as
        // 2h 35m, and 21:00 plus 160 is 11:40 pm, shown as 2h 40m. The gap before pm is U+202F, a
        // narrow no-break space, and empty texts are dropped so only drawn labels are compared.
        assertEquals(
            listOf(
                listOf("6:05\u202Fpm", "8:40\u202Fpm", "DUB", "Direct", "BCN", "2h 35m", "Ryanair"),
                listOf("9:00\u202Fpm", "11:40\u202Fpm", "BCN", "Direct", "DUB", "2h 40m", "Vueling")
            ),
            cheapest.filterIsInstance<LegView>().map { leg -> leg.texts().filter(String::isNotEmpty) })
        assertEquals(listOf("$105"), cheapest.filterIsInstance<PriceView>().single().texts().filter(String::isNotEmpty))
    }

    @Test
    fun `a route the service has no flights for shows the kit's no results view`() {
        // No flights are put, so the search comes back with none.
        val compare = search()
        val noResults = compare.findViewById<NoResultsView>(R.id.noResultsView)!!
        app.awaitUntil { noResults.visibility == View.VISIBLE }
        // The list is hidden, not just left empty, when the no results view shows.
        assertEquals(View.GONE, compare.findViewById<View>(R.id.compareRecycler)!!.visibility)
    }
}
