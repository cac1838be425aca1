package net.brasaro.app.application

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.injection.MoreFlightsTimelineFragment
import net.brasaro.go.R
import net.brasaro.go.dayview.di.DayViewParentFragment
import net.brasaro.go.feature.flights.search.view.AutoSuggestFragment
import net.brasaro.home.ui.HomeFragment
import net.brasaro.privacy.injection.PrivacyPolicyDialog
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * "More flights": a destination city picked in the Explore tab's search, with no dates, from the
 * origin city the user searched from last, opens the timeline of that route's cheapest flights
 * that the fixed destination service quotes, month by month; a deal tapped opens the flights day view
 * on its route and dates. A city with no fares kept says so on its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"], shadows = [JvmBestDateTimePattern::class])
class MoreFlightsTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a city picked in the Explore search from the last origin city opens more flights priced by month, a deal tapped its day view, a city with none says so`() {
        app.server.flightsAutosuggest.apply {
            putCountry("UK", "United Kingdom"); putCity("EDIN", "Edinburgh", "UK")
            putCountry("ES", "Spain"); putCity("BARC", "Barcelona", "ES")
            putCountry("NO", "Norway"); putCity("OSLO", "Oslo", "NO")
        }
        app.server.fixedDestinations.apply {
            quote("EDIN", "BARC", 121.0, true, "2030-05-10", "2030-05-17", "Vueling")
            quote("EDIN", "BARC", 97.0, false, "2030-05-20", "2030-05-27", "Ryanair")
            quote("EDIN", "BARC", 143.0, true, "2030-06-03", "2030-06-10", "Vueling")
        }
        app.launchMainScreen()
        val main = app.launchMainScreen()
        main.allFragments().filterIsInstance<PrivacyPolicyDialog>().first { it.isAdded }
            .requireDialog().findViewById<View>(net.brasaro.privacy.R.id.privacy_policy_accept_button)!!.performClick()
        app.idle()
        // Edinburgh, picked as origin in the flights search header, is kept as the last origin.
        main.allFragments().filterIsInstance<HomeFragment>().single().requireView().findViewById<View>(R.id.flights_icon)!!.performClick()
        app.idle()
        val flights = app.startedMainScreen(generateSequence { shadowOf(main).nextStartedActivity }.last { it.component?.className == GlobalNavActivity::class.java.name })
        val dayView = flights.allFragments().filterIsInstance<DayViewParentFragment>().single()
        dayView.header.requireView().findViewById<View>(net.brasaro.flights.legacy.dayview.R.id.fromHolder)!!.performClick()
        app.idle()
        pick(dayView.childFragmentManager.findFragmentByTag("AutoSuggestFragment") as AutoSuggestFragment, "Edi", "Edinburgh")
        val from = dayView.header.requireView().findViewById<TextView>(net.brasaro.flights.legacy.dayview.R.id.fromText)!!
        app.awaitUntil { "Edinburgh" in from.text }

        val list = app.openExploreTab(main)
        app.awaitUntil { app.idle(); list.boundItems().any { it.hasOnClickListeners() } }
        // Oslo, with no fares kept, picked first: its page says there are none.
        val none = openMoreFlights(main, list, "Osl", "Oslo")
        val empty = none.requireView().findViewById<TextView>(R.id.empty_view)!!
        app.awaitUntil { app.idle(); empty.isShown }
        assertEquals("No results", empty.text.toString())
        none.requireActivity().onBackPressedDispatcher.onBackPressed()
        app.idle()

        val timeline = openMoreFlights(main, list, "Bar", "Barcelona")
        app.awaitUntil { app.idle(); timeline.requireView().shownTexts().any { "97" in it } }
        val texts = timeline.requireView().shownTexts()
        assertTrue(texts.toString(), texts.any { "143" in it })
        val asked = app.server.requests().last { it.path!!.contains("/fixdest/") }.requestUrl!!
        assertEquals(asked.toString(), listOf("EDIN", "BARC"), asked.pathSegments.takeLast(5).take(2))

        // The cheapest deal tapped opens the day view on its route and dates.
        timeline.requireView().allViews().filterIsInstance<RecyclerView>().flatMap { it.boundItems() }.first { row -> row.texts().any { "97" in it } }.performClick()
        app.idle()
        val opened = app.startedMainScreen(shadowOf(main).nextStartedActivity)
        val header = opened.allFragments().filterIsInstance<DayViewParentFragment>().single().header.requireView().texts()
        assertTrue(header.toString(), header.containsAll(listOf("Edinburgh - Barcelona", "20 May - 27 May")))
    }

    /** The more flights page of the city [name], picked by [typed] in the Explore search: on the main screen or on a new one. */
    private fun openMoreFlights(main: GlobalNavActivity, list: RecyclerView, typed: String, name: String): MoreFlightsTimelineFragment {
        list.boundItems().first { it.hasOnClickListeners() }.performClick()
        app.idle()
        pick(main.allFragments().filterIsInstance<AutoSuggestFragment>().single { it.isAdded }, typed, name)
        var timeline: MoreFlightsTimelineFragment? = null
        var screen: GlobalNavActivity? = null
        app.awaitUntil {
            app.idle()
            shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == GlobalNavActivity::class.java.name }?.let { screen = app.startedMainScreen(it) }
            timeline = listOfNotNull(main, screen).flatMap { it.allFragments() }.filterIsInstance<MoreFlightsTimelineFragment>().firstOrNull { it.isAdded }
            timeline != null
        }
        return timeline!!
    }

    /** The texts of the view and of every list item under it, each bound as its list would bind it. */
    private fun View.shownTexts(): List<String> =
        texts() + allViews().filterIsInstance<RecyclerView>().flatMap { it.boundItems() }.flatMap { it.shownTexts() }

    /** Types [typed] in the autosuggest and picks the row showing [name]. */
    private fun pick(suggest: AutoSuggestFragment, typed: String, name: String) {
        suggest.requireView().findViewById<EditText>(R.id.searchBoxEditText)!!.setText(typed)
        val rows = suggest.requireView().findViewById<RecyclerView>(R.id.list)!!
        app.awaitUntil { rows.rows().any { row -> row.texts().any { name in it } } }
        rows.rows().first { row -> row.texts().any { name in it } }.performClick()
        app.awaitUntil { !suggest.isAdded }
    }
}
