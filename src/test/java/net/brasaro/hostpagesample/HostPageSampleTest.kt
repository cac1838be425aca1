/*
 * Opens the host page sample from the tweaks screen in a simulated app process and follows the
 * space travel widget it hosts through a date change and a pick. Destinations are seeded by
 * weekday, so what the widget lists depends on the date the page asks for: Mars flies on every
 * weekday, the Moon only on tomorrow's. A picked flight raises a toast on the page and starts the
 * details screen as a new activity.
 */
package net.brasaro.hostpagesample

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import java.time.DayOfWeek
import java.time.LocalDate
import net.brasaro.app.application.AppProcess
import net.brasaro.app.application.allFragments
import net.brasaro.app.application.boundItems
import net.brasaro.app.application.openTweak
import net.brasaro.app.application.startedMainScreen
import net.brasaro.app.application.texts
import net.brasaro.hostpagesample.page.HostPageFragment
import net.brasaro.spacetravel.R
import net.brasaro.spacetravel.details.DetailsFragment
import net.brasaro.spacetravel.widget.SpaceTravelWidgetFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The host page sample, from the tweaks screen: a page hosting the space travel widget, which lists
 * the stand-in service's flights of the page's date (today, then a day on with each press of the
 * page's button); a flight picked in the widget is told to the page and opens the details page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class HostPageSampleTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the host page's widget lists the flights of the page's date and opens a picked one`() {
        app.server.config.put("Android_Tweaks", "true", "boolean")
        // Only the weekday is kept, because putDestination takes the days a destination flies as a
        // set of weekdays.
        val tomorrow = LocalDate.now().plusDays(1).dayOfWeek
        app.server.spaceTravel.putDestination("Mars", DayOfWeek.values().toSet(), 250_000, "-60", "http://127.0.0.1/mars.png")
        app.server.spaceTravel.putDestination("Moon", setOf(tomorrow), 90_000, "-20", "http://127.0.0.1/moon.png")
        val page = app.openTweak(app.launchMainScreen(), R.string.open_host_page_sample)

        val host = page.allFragments().filterIsInstance<HostPageFragment>().single()
        val widget = page.allFragments().filterIsInstance<SpaceTravelWidgetFragment>().single()
        val results = widget.requireView().findViewById<RecyclerView>(R.id.results)!!
        // Before any press the page asks for today, and only Mars flies every day, so one row.
        app.awaitUntil { results.visibility == View.VISIBLE && results.adapter!!.itemCount == 1 }
        assertEquals(listOf("Mars"), results.boundItems().map { it.texts().first() })

        // Moves the page's date on one day, to tomorrow, when both destinations fly.
        host.requireView().findViewById<Button>(R.id.update_button)!!.performClick()
        app.awaitUntil { results.adapter!!.itemCount == 2 }
        val moon = results.boundItems().single { "Moon" in it.texts() }
        // The Moon row shows its name, the value seeded as its fourth argument, and its formatted
        // price.
        assertEquals(listOf("Moon", "-20", "£142,200"), moon.texts())

        moon.performClick()
        // Runs the work the click posted, so the toast and the started activity are recorded
        // before the assertions.
        app.idle()
        assertEquals("Itinerary selected: Moon", ShadowToast.getTextOfLatestToast())
        // The activity the page started is launched as a main screen and must host exactly one
        // details fragment.
        val details = app.startedMainScreen(shadowOf(page).nextStartedActivity)
        details.allFragments().filterIsInstance<DetailsFragment>().single()
    }
}
