/*
 * Each test turns one home widget on by setting its remote config flag to "B" and seeds the local
 * server with data. It then starts the app a second time with Edinburgh (id EDIN) saved as the
 * last flight origin, finds the widget's fragment, and checks what its lists show and what the
 * server was asked. The lists fill asynchronously, so reads sit inside awaitUntil conditions that
 * run app.idle() first, letting queued main-thread work finish between checks. The map tests also
 * open the full-screen map the widget starts.
 */
package net.brasaro.app.application

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.app.application.component.ApplicationComponent
import net.brasaro.autosuggestcontract.AutoSuggestType
import net.brasaro.canigo.datasource.CanIGoMapFragment
import net.brasaro.canigo.injection.CanIGoWidgetFragment
import net.brasaro.exploretrips.widget.fragment.ExploreTripsWidgetFragment
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType
import net.brasaro.shell.bootstrap.BaseShellApplication
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import net.brasaro.shell.ui.activity.FullScreenActivity
import net.brasaro.themedhotels.widget.presentation.ThemedHotelsWidgetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Home's explore widgets, each added by home when the remote config turns it on, for a user who
 * last searched flights from Edinburgh: the explore trips (cheapest trips from there), the themed
 * hotels (the market's hotels) and the travel restrictions map of that origin.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class HomeExploreWidgetsTest {

    @get:Rule
    val app = AppProcess()

    /** The second start (the remote config the first fetched applies), the user having searched from Edinburgh. */
    private fun launchAfterSearchFromEdinburgh(): GlobalNavActivity {
        app.launchMainScreen()
        (RuntimeEnvironment.getApplication() as BaseShellApplication).getTypedAppGraph<ApplicationComponent>().getRecentPlacesDataHandler()
            .saveRecentPlace(Place.Builder().setId("EDIN").setName("Edinburgh").setType(PlaceType.CITY).build(), AutoSuggestType.ORIGIN).blockingFirst()
        return app.launchMainScreen()
    }

    /**
     * Fails unless exactly one fragment of type T exists, and the error lists the simple class
     * names of every fragment present, which shows what home did add when the widget is missing;
     * requireView also throws if the fragment has no view yet.
     */
    private inline fun <reified T : Fragment> GlobalNavActivity.widget(): View =
        allFragments().filterIsInstance<T>().singleOrNull()?.requireView() ?: throw AssertionError(allFragments().map { it.javaClass.simpleName }.toString())

    private inline fun <reified T : Fragment> widgetTexts(expected: String): List<String> {
        val widget = launchAfterSearchFromEdinburgh().widget<T>()
        // A lambda rather than a value, so each call re-reads the first RecyclerView's bound items
        // as the list rebinds when data arrives.
        val texts = { widget.allViews().filterIsInstance<RecyclerView>().first().boundItems().flatMap { it.texts() } }
        // The expected text marks that the server's data has been bound; idle runs inside the
        // condition so pending work can finish between polls.
        app.awaitUntil { app.idle(); expected in texts() }
        return texts()
    }

    @Test
    fun `the explore trips widget lists the cheapest trips from the last origin, their stays priced a night`() {
        app.server.config.put("homescreen_recommended_trips_V2_Android", "B", "string")
        // Two trips leave EDIN and one leaves LOND, so Dublin must never be listed for an
        // Edinburgh user.
        app.server.exploreFeed.trip("EDIN", "EDI", "BARC", "BCN", "Barcelona", "Spain", 120.0, 60.0, true)
        app.server.exploreFeed.trip("EDIN", "EDI", "PARI", "CDG", "Paris", "France", 90.0, 50.0, false)
        app.server.exploreFeed.trip("LOND", "LHR", "DUBL", "DUB", "Dublin", "Ireland", 40.0, 30.0, true)
        val texts = widgetTexts<ExploreTripsWidgetFragment>("Barcelona")
        // Filtering to the three city names checks both the order (Paris at 90.0 before Barcelona
        // at 120.0) and that Dublin is absent.
        assertEquals(texts.toString(), listOf("Paris", "Barcelona"), texts.filter { it in setOf("Paris", "Barcelona", "Dublin") })
        // The per-night texts come from each trip's second price (50.0 for Paris, 60.0 for
        // Barcelona) and follow the same cheapest-first order.
        assertEquals(texts.toString(), listOf("$50 per night", "$60 per night"), texts.filter { it.endsWith("per night") })
    }

    @Test
    fun `the themed hotels widget lists the market's hotels, cheapest first`() {
        app.server.config.put("homescreen_themed_hotels_widget_Android", "B", "string")
        app.server.exploreFeed.hotel("US", "h1", "Harbour View", 4, 8.6f, 310, 180.0, "Boston")
        app.server.exploreFeed.hotel("US", "h2", "Desert Inn", 3, 7.9f, 95, 75.0, "Tucson")
        app.server.exploreFeed.hotel("UK", "h3", "Old Town Rooms", 3, 8.1f, 120, 60.0, "Edinburgh")
        val texts = widgetTexts<ThemedHotelsWidgetFragment>("Harbour View")
        // Desert Inn (75.0) comes before Harbour View (180.0), and the UK hotel Old Town Rooms is
        // left out for this market.
        assertEquals(texts.toString(), listOf("Desert Inn", "Harbour View"), texts.filter { it in setOf("Harbour View", "Desert Inn", "Old Town Rooms") })
    }

    @Test
    fun `the can I go widget shows the restrictions map from the last origin and opens the map`() {
        app.server.config.put("CanIGo_Widget", "B", "string")
        val main = launchAfterSearchFromEdinburgh()
        val widget = main.widget<CanIGoWidgetFragment>()
        // Its snapshot is asked for the last searched origin.
        app.awaitUntil { app.server.requests().any { it.path!!.contains("map-snapshot") && it.requestUrl!!.queryParameter("originIataCode") == "EDIN" } }
        // The banner title is read from the canigo module's string resource, so the check does not
        // depend on a fixed English text.
        assertTrue(main.getString(net.brasaro.canigo.R.string.key_label_appcovidmap_home_banner_title) in widget.texts())

        widget.findViewById<View>(net.brasaro.canigo.R.id.mapButton)!!.performClick()
        app.idle()
        // The sequence drains every recorded start and last takes the most recent one, which
        // should be the map's FullScreenActivity.
        assertEquals(FullScreenActivity::class.java.name, generateSequence { shadowOf(main).nextStartedActivity }.last().component?.className)
    }

    /** The map page the can I go widget's map button starts. */
    private fun openCanIGoMap(): View {
        app.server.config.put("CanIGo_Widget", "B", "string")
        val main = launchAfterSearchFromEdinburgh()
        main.widget<CanIGoWidgetFragment>().findViewById<View>(net.brasaro.canigo.R.id.mapButton)!!.performClick()
        app.idle()
        // The screen is built from the intent the main screen recorded, so it gets the arguments
        // the widget's button gave it.
        val screen = Robolectric.buildActivity(FullScreenActivity::class.java, generateSequence { shadowOf(main).nextStartedActivity }.last()).setup().get()
        return screen.allFragments().filterIsInstance<CanIGoMapFragment>().single().requireView()
    }

    /** The map's renderer is native code: its package instrumented, the map never loads its style. */
    @Test
    @Config(instrumentedPackages = ["org.threeten.bp.zone", "com.mapbox.mapboxsdk"])
    fun `the can I go map lists the entry status of each country from the last origin and opens a country's details`() {
        // UK lists EDIN among its places, which makes UK the origin country; Iceland lists no
        // place and gets no rule.
        app.server.mapSnapshots.country("UK", "United Kingdom", "UK", 49.9, 60.9, -8.6, 1.8, "EDIN", "LOND")
        app.server.mapSnapshots.country("ES", "Spain", "ES", 36.0, 43.8, -9.3, 3.3, "BARC")
        app.server.mapSnapshots.country("FR", "France", "FR", 41.3, 51.1, -5.1, 9.6, "PARI")
        app.server.mapSnapshots.country("IS", "Iceland", "IS", 63.3, 66.6, -24.5, -13.5)
        app.server.mapSnapshots.rule("UK", "ES", "OPEN", "NO", "Open to travellers from the UK")
        app.server.mapSnapshots.rule("UK", "FR", "CLOSED", "YES", "Closed to travellers from the UK")
        // This rule runs from France to the UK, so it does not apply to a user travelling from the
        // UK and must not change any row.
        app.server.mapSnapshots.rule("FR", "UK", "PARTIALLY_OPEN", "PARTIAL", "Quarantine on arrival")
        val map = openCanIGoMap()
        val list = map.findViewById<RecyclerView>(net.brasaro.canigo.R.id.restrictionsRecyclerView)!!
        val rows = { list.boundItems().map { it.texts() + it.findViewById<View>(net.brasaro.canigo.R.id.regionStatus)!!.contentDescription } }
        // Three rows are expected: every seeded country except the origin's own.
        app.awaitUntil { app.idle(); rows().size == 3 }
        // Each row is its texts plus the status view's content description: OPEN gives Low
        // restrictions, CLOSED gives Major restrictions, and Iceland, which has no rule, gives
        // Unknown restrictions.
        assertEquals(listOf(listOf("Spain", "Low restrictions"), listOf("France", "Major restrictions"), listOf("Iceland", "Unknown restrictions")), rows())
        assertTrue(map.texts().toString(), map.texts().any { "United Kingdom" in it })

        // Index 1 is France, the CLOSED rule, so its details must carry that rule's quarantine and
        // closure texts.
        list.boundItems()[1].performClick()
        app.idle()
        val details = map.findViewById<View>(net.brasaro.canigo.R.id.restrictionDetailsContainer)!!
        assertTrue(details.texts().toString(), details.texts().containsAll(listOf("France", "Major restrictions", "Quarantine required", "Quarantine for some", "Closed to travellers from the UK")))
    }

    @Test
    @Config(instrumentedPackages = ["org.threeten.bp.zone", "com.mapbox.mapboxsdk"])
    fun `the can I go map shows its error when the service knows no country of the origin`() {
        // No seeded country lists EDIN, so the service knows no country for the origin.
        app.server.mapSnapshots.country("ES", "Spain", "ES", 36.0, 43.8, -9.3, 3.3, "BARC")
        val map = openCanIGoMap()
        // The restrictions sheet is hidden once the answer (404) comes, and the error shown.
        app.awaitUntil { app.idle(); map.findViewById<View>(net.brasaro.canigo.R.id.mainRestrictionsStatusContainer)!!.visibility == View.GONE }
        assertEquals(View.VISIBLE, map.findViewById<View>(net.brasaro.canigo.R.id.summaryErrorContainer)!!.visibility)
        // The restrictions request still went out with EDIN, so the error follows the service's
        // answer and not a request that was never made.
        assertTrue(app.server.requests().any { it.path!!.contains("restrictions") && it.requestUrl!!.queryParameter("originIataCode") == "EDIN" })
    }
}
