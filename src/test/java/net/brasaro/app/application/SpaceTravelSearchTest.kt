package net.brasaro.app.application

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.app.DatePickerDialog
import android.content.DialogInterface
import java.time.DayOfWeek
import java.time.LocalDate
import net.brasaro.go.R
import net.brasaro.spacetravel.datepicker.SpaceTravelSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Space travel, the way the program opens it: with tweaks on (remote config), the home header opens
 * the tweaks screen, whose space travel entry opens the search on the main screen; the search asks
 * the stand-in service for the first departure date and lists its flights, then those of the date
 * picked in its date dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class SpaceTravelSearchTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the tweaks entry opens the space travel search with the flights of the first departure date, then of a picked one`() {
        app.server.config.put("Android_Tweaks", "true", "boolean")
        app.server.spaceTravel.putDestination("Mars", DayOfWeek.values().toSet(), 250_000, "-60", "http://127.0.0.1/mars.png")
        val later = LocalDate.now().plusDays(8)
        app.server.spaceTravel.putDestination("Moon", DayOfWeek.values().toSet() - later.dayOfWeek, 90_000, "-20", "http://127.0.0.1/moon.png")
        val searchScreen = app.openTweak(app.launchMainScreen(), R.string.open_space_travel_sample)

        val search = searchScreen.allFragments().filterIsInstance<SpaceTravelSearchFragment>().single()
        val results = search.requireView().findViewById<RecyclerView>(R.id.results)!!
        app.awaitUntil { results.visibility == View.VISIBLE }

        assertEquals(search.getString(R.string.key_spacetravel_searchresultcount_2),
            search.requireView().findViewById<TextView>(R.id.resultCountText)!!.text.toString())
        // The list adapter works out the new list off the main thread.
        app.awaitUntil { results.adapter!!.itemCount == 2 }
        val shown = results.boundItems().flatMap { it.texts() }
        assertTrue(shown.toString(), "Mars" in shown && "Moon" in shown)

        // A later date picked in the date dialog is searched in turn: the Moon flights do not leave then.
        search.requireView().findViewById<View>(R.id.departureDateCard)!!.performClick()
        app.idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(later.year, later.monthValue - 1, later.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.awaitUntil { results.adapter!!.itemCount == 1 }
        assertEquals(listOf("Mars"), results.boundItems().map { it.texts().first() })
    }
}
