/*
 * Robolectric tests of home's recent searches widget and of the row view it uses. The first test
 * goes the full way through the UI: it turns tweaks on in the remote config, clicks from the home
 * header to the tweaks screen, from its compare entry to a second main screen, and from its search
 * button back, then polls the widget's list until the search shows. The second test binds one
 * `AggregatedPriceContentView` twice with alerts that differ only in their direct-only filter,
 * which checks that a reused row does not keep the earlier alert's filter state. `texts()`
 * flattens a view tree into its shown strings for matching.
 */
package net.brasaro.app.application

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.go.R
import net.brasaro.go.activity.FeatureToggleActivity
import net.brasaro.go.flights.search.model.SearchParams2
import net.brasaro.go.platform.flights.view.AggregatedPriceContentView
import net.brasaro.hokkaido.features.compare.searchbox.CompareSearchBoxFragment
import net.brasaro.home.contract.RecentSearchesFragment
import net.brasaro.home.ui.HomeFragment
import net.brasaro.pricealerts.contract.PriceAlertSearchParams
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
import org.threeten.bp.LocalDate

/**
 * Home's recent searches widget: a flights search made on the compare screen (opened from the
 * tweaks screen's compare entry, its search box holding a Dublin - Barcelona round trip 5 to 10
 * days ahead) is listed by the widget on home, with its places and dates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class RecentSearchesWidgetTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a flights search made shows in home's recent searches`() {
        // The flag is put on the server before launch, so the config the app reads at start
        // already holds it.
        app.server.config.put("Android_Tweaks", "true", "boolean")
        val main = app.launchMainScreen()
        val recents = main.allFragments().filterIsInstance<RecentSearchesFragment>().single()
        val list = recents.requireView().findViewById<RecyclerView>(R.id.recentList)!!
        // The widget starts empty, so the single row expected at the end can only be the search
        // made in this test.
        assertEquals(0, list.adapter!!.itemCount)

        main.allFragments().filterIsInstance<HomeFragment>().single()
            .requireView().findViewById<View>(R.id.home_header)!!.performClick()
        app.idle()
        val tweaks = Robolectric.buildActivity(FeatureToggleActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        app.idle()
        val entries = tweaks.findViewById<RecyclerView>(R.id.feature_recycler_view)!!
        val label = tweaks.getString(R.string.open_compare_flights)
        // Each position is scrolled to and the list laid out 100000 px tall so that position's
        // holder is bound, then its texts are matched with the label; `first` throws if no entry
        // carries it.
        val position = (0 until entries.adapter!!.itemCount).first { position ->
            entries.scrollToPosition(position)
            entries.measure(0, 0)
            entries.layout(0, 0, 1080, 100_000)
            entries.findViewHolderForAdapterPosition(position)?.itemView?.texts()?.contains(label) == true
        }
        entries.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        app.idle()
        val compareIntent = shadowOf(tweaks).nextStartedActivity
        // The compare entry starts another main screen rather than a separate activity, so that
        // screen is built from the intent.
        assertEquals(GlobalNavActivity::class.java.name, compareIntent.component?.className)
        val compare = Robolectric.buildActivity(GlobalNavActivity::class.java, compareIntent).setup().get()
        app.idle()
        compare.allFragments().filterIsInstance<CompareSearchBoxFragment>().single()
            .requireView().findViewById<View>(R.id.searchButton)!!.performClick()
        app.idle()

        // Back on home, the widget lists the search (its list and place names are worked out off
        // the main thread).
        fun shown(): List<String> {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1000)
            // Only the first row is read, blank texts dropped; `orEmpty` gives an empty list while
            // no row is laid out yet.
            return list.getChildAt(0)?.texts()?.filter { it.isNotBlank() }.orEmpty()
        }
        // Polls for up to 10 seconds, sleeping 10 ms and idling each round, and leaves as soon as
        // both place names show; the asserts below run either way and report what was shown.
        val deadline = System.currentTimeMillis() + 10_000
        while (!shown().containsAll(listOf("Dublin (Any)", "Barcelona")) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            app.idle()
        }
        assertEquals(1, list.adapter!!.itemCount)
        val shown = shown()
        val out = LocalDate.now().plusDays(5)
        val back = LocalDate.now().plusDays(10)
        assertTrue(shown.toString(), "Dublin (Any)" in shown && "Barcelona" in shown)
        // Only days of the month are matched: if today is the 1st, one text must start with "6 "
        // and contain " - 11 ".
        assertTrue(shown.toString(), shown.any { it.startsWith("${out.dayOfMonth} ") && it.contains(" - ${back.dayOfMonth} ") })
    }

    @Test
    fun `a recycled row shows the filters of its own alert`() {
        // Two alerts that differ only in the last argument, `directOnly`.
        fun alert(directOnly: Boolean) = SearchParams2(null, PriceAlertSearchParams(null,
            SearchConfig.ofPlaces(Place("DUB", "Dublin", null, PlaceType.CITY), Place("BCN", "Barcelona", null, PlaceType.CITY),
                false, SkyDate(LocalDate.now().plusDays(5)), null, 1, 0, 0, CabinClass.ECONOMY),
            "UK", null, null, null, null, null, directOnly), null, false)
        val row = AggregatedPriceContentView(app.launchMainScreen())
        // The row is first bound to a direct-only alert and then reused for one without the
        // filter, as a recycled row would be.
        row.bindItem(alert(directOnly = true), false)
        row.bindItem(alert(directOnly = false), false)
        // After the second bind the filters view must be gone, so anything left from the first
        // bind shows up here.
        assertEquals(View.GONE, row.filtersView.visibility)
    }

    /**
     * Walks the view tree depth first, collecting text views' text in child order; other leaf
     * views add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
