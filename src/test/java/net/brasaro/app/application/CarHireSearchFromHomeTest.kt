/*
 * Opens car hire the way a user would: home's car icon starts GlobalNavActivity, which is built
 * from the recorded intent and made visible. The first test types "edin" in the pick-up
 * autosuggest and expects the two Edinburgh places out of three seeded. It then taps the airport
 * and checks that the form shows it, and that submitting lists the car quoted for that place code.
 * The second test submits with no place and expects the toast asking for one. The rows and texts
 * helpers read visible TextViews from laid-out list rows.
 */
package net.brasaro.app.application

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import localserver.CarHireQuotesService.Car
import localserver.PlacesAutosuggestService.Place
import net.brasaro.carhire.R
import net.brasaro.carhire.autosuggest.AutoSuggestFragment
import net.brasaro.carhire.calendar.DayViewFragment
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
import org.robolectric.shadows.ShadowToast

/**
 * Car hire, the way the program opens it: home's car icon opens the car hire search on the main
 * screen; its pick-up field opens the place autosuggest, which lists the stand-in service's places
 * for what is typed; the picked place is searched and its cars listed from the stand-in quotes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class CarHireSearchFromHomeTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the pick-up field lists the places for the query and the picked place's cars are listed`() {
        // Two of the three places are Edinburgh ones and one is Glasgow. The "edin" query is
        // expected to return just the two, each row's text starting with "Edinburgh".
        app.server.placesAutosuggest.putPlace(Place("EDI", "Edinburgh Airport", "Airport", "Edinburgh", "GB", "United Kingdom"))
        app.server.placesAutosuggest.putPlace(Place("27544072", "Edinburgh", "City", "Edinburgh", "GB", "United Kingdom"))
        app.server.placesAutosuggest.putPlace(Place("GLA", "Glasgow Airport", "Airport", "Glasgow", "GB", "United Kingdom"))
        // The offer is put under "EDI", the airport's code, so submitting with the airport picked
        // should list this car.
        app.server.carHireQuotes.putOffer("EDI", Car("g-polo", "VW Polo", "economy", "4-5_door", "manual", 5, 2), "budget", 30.0)
        val carHire = openCarHire()
        val form = carHire.allFragments().filterIsInstance<DayViewFragment>().single()
        form.requireView().findViewById<View>(R.id.singleLocationHolder)!!.performClick()
        app.idle()

        val suggest = carHire.allFragments().filterIsInstance<AutoSuggestFragment>().single()
        // Setting the text starts the lookup, and the list fills asynchronously, hence the wait
        // that follows.
        suggest.requireView().findViewById<EditText>(R.id.searchBoxEditText)!!.setText("edin")
        val list = suggest.requireView().findViewById<RecyclerView>(R.id.list)!!
        app.awaitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val rows = rows(list)
        assertEquals(rows.toString(), 2, rows.size)
        assertTrue(rows.toString(), rows.all { row -> row.any { it.startsWith("Edinburgh") } })

        // The airport row is found by its text, not by position, since the order of the
        // suggestions is not asserted.
        val airport = (0 until rows.size).first { rows[it].any { text -> text.contains("Airport") } }
        // The row's cell, inside the row view, takes the tap.
        (list.findViewHolderForAdapterPosition(airport)!!.itemView as ViewGroup).getChildAt(0).performClick()
        app.idle()
        // The form shows the picked place's name, which confirms that the autosuggest handed the
        // choice back to the form.
        assertEquals("Edinburgh Airport", form.requireView().findViewById<TextView>(R.id.singleLocationText)!!.text.toString())
        form.requireView().findViewById<View>(R.id.submitButton)!!.performClick()
        // The whole window's visible texts are searched, since the cars appear on the same
        // activity after the search runs.
        app.awaitUntil { carHire.window.decorView.texts().any { it.contains("VW Polo") } }
    }

    @Test
    fun `a search without a pick-up place asks for one`() {
        val carHire = openCarHire()
        val form = carHire.allFragments().filterIsInstance<DayViewFragment>().single()
        form.requireView().findViewById<View>(R.id.submitButton)!!.performClick()
        app.idle()
        // With no pick-up place set, the submit does not search. It shows a toast, whose text is
        // compared with the string resource.
        assertEquals(carHire.getString(R.string.key_dayview_pleaseselectpickuplocation), ShadowToast.getTextOfLatestToast())
    }

    /** Opens the car hire search from home's car icon. */
    private fun openCarHire(): GlobalNavActivity {
        val main = app.launchMainScreen()
        val home = main.allFragments().filterIsInstance<HomeFragment>().single()
        // The id is fully qualified because the imported R is the car hire module's, while the
        // icon belongs to home's resources.
        home.requireView().findViewById<View>(net.brasaro.go.R.id.carhire_icon)!!.performClick()
        app.idle()
        val carHireIntent = shadowOf(main).nextStartedActivity
        assertEquals(GlobalNavActivity::class.java.name, carHireIntent.component?.className)
        // visible() is needed so that isShown is true and texts() can see the views.
        val carHire = Robolectric.buildActivity(GlobalNavActivity::class.java, carHireIntent).setup().visible().get()
        app.idle()
        return carHire
    }

    private fun rows(list: RecyclerView): List<List<String>> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 100_000)
        // Every row needs a bound holder here, or the !! throws. The tall layout above is what
        // makes this hold for every row.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.texts() }
    }

    /**
     * Gathers visible TextView texts depth-first. Hidden views and views that are neither text nor
     * groups add nothing.
     */
    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
