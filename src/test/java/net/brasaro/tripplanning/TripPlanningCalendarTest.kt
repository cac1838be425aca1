package net.brasaro.tripplanning

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import net.brasaro.app.application.AppProcess
import net.brasaro.app.application.allFragments
import net.brasaro.app.application.allViews
import net.brasaro.app.application.boundItems
import net.brasaro.app.application.openTweak
import net.brasaro.app.application.texts
import net.brasaro.backpack.calendar.BpkCalendar
import net.brasaro.hokkaido.binding.OneWayRoundBinding
import net.brasaro.hokkaido.features.compare.searchbox.CompareSearchBoxFragment
import net.brasaro.hokkaido.flights.searchbox.fragment.OneWayRoundFragment
import net.brasaro.tripplanning.calendarscroll.ColoredCalendarFragment
import net.brasaro.tripplanning.calendarscroll.DestinationSelectionFragment
import net.brasaro.tripplanning.calendarscroll.MultiTabDateSelectionFragment
import net.brasaro.tripplanning.calendarscroll.OriginSelectionFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Trip planning, the way the program opens it: the tweaks screen's compare flights page opens with
 * its search box, whose search becomes a recent search; its origin opens trip planning's origin
 * search, which offers the places the stand-in trip planning service has flights from, the recent
 * search's first, then cheapest first, and those whose name starts with what is typed; its
 * destination then opens trip planning's destination search, which offers the places with flights
 * from the new origin, ordered and narrowed the same way; its departure date then opens
 * trip planning's calendars, where the flights calendar colours the days by the bands of the
 * service's prices for the new route, the legend gives the bands' prices, and the days picked
 * become the search's dates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class TripPlanningCalendarTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the search box's origin, destination and dates are picked from trip planning's places and price calendar`() {
        app.server.config.put("Android_Tweaks", "true", "boolean")
        val service = app.server.tripPlanning
        service.putPlace("27540823", "Dublin", "DUB", parentName = "Ireland")
        service.putPlace("27548283", "Barcelona", "BCN", parentName = "Spain")
        service.putPlace("27539733", "Paris", "PARI", parentName = "France")
        service.putPlace("27544008", "Parma", "PMF", parentName = "Italy")
        service.putPlace("27544092", "London", "LOND", parentName = "United Kingdom")
        val today = LocalDate.now()
        service.putFlightPrice("DUB", "BCN", today.plusDays(5), 90)
        service.putFlightPrice("LOND", "PARI", today.plusDays(5), 60)
        service.putFlightPrice("LOND", "BCN", today.plusDays(5), 90)
        mapOf(1L to 300L, 2L to 120L, 3L to 200L).forEach { (days, price) ->
            service.putFlightPrice("LOND", "PMF", today.plusDays(days), price)
        }
        val page = app.openTweak(app.launchMainScreen(), R.string.open_compare_flights)
        val form = OneWayRoundBinding.bind(page.allFragments().filterIsInstance<OneWayRoundFragment>().single().requireView())
        assertEquals(listOf("Dublin", "Barcelona"), listOf(form.origin, form.destination).map { it.placeText.text.toString() })
        page.allFragments().filterIsInstance<CompareSearchBoxFragment>().single().requireView().findViewById<View>(R.id.searchButton)!!.performClick()
        app.idle()

        fun pick(field: View, screen: Class<out Fragment>, all: List<String>, typed: String, shown: List<String>) {
            field.performClick()
            app.idle()
            val search = page.allFragments().filterIsInstance(screen).single().requireView()
            val places = search.findViewById<RecyclerView>(R.id.autoSuggest_recyclerView)!!
            fun offered() = places.boundItems().mapNotNull { it.texts().firstOrNull() }.filter { it in all }
            app.awaitUntil { offered() == all }
            search.findViewById<EditText>(R.id.autoSuggest_inputText)!!.setText(typed)
            app.awaitUntil { offered() == shown }
            places.boundItems().single { it.texts().firstOrNull() == shown.last() }.performClick()
        }
        pick(form.origin, OriginSelectionFragment::class.java, listOf("Dublin", "London"), "lo", listOf("London"))
        app.awaitUntil { form.origin.placeText.text.toString() == "London" }
        pick(form.destination, DestinationSelectionFragment::class.java, listOf("Barcelona", "Paris", "Parma"), "par", listOf("Paris", "Parma"))
        app.awaitUntil { form.destination.placeText.text.toString() == "Parma" }

        form.departureDate.dateContainer.performClick()
        app.idle()
        val dates = page.allFragments().filterIsInstance<MultiTabDateSelectionFragment>().single().requireView()
        val legend = dates.findViewById<RecyclerView>(R.id.calendar_legend)!!
        app.awaitUntil { legend.adapter!!.itemCount == 4 }
        assertEquals(listOf("Up to £120", "Up to £200", "From £300", "No price"), legend.boundItems().flatMap { it.texts() })
        val calendar = page.allFragments().filterIsInstance<ColoredCalendarFragment>().first()
            .requireView().findViewById<BpkCalendar>(R.id.bpk_calendar_view)!!
        fun day(days: Long): TextView {
            val date = today.plusDays(days)
            val month = calendar.adapter.getView(date.monthValue - today.monthValue + 12 * (date.year - today.year), null, calendar)
            return month.allViews().filterIsInstance<TextView>().first { it.text == date.dayOfMonth.toString() }
        }
        fun colour(id: Int) = ContextCompat.getColor(page, id)
        assertEquals(
            listOf(R.color.trip_planning_price_calendar_red, R.color.trip_planning_price_calendar_green, R.color.trip_planning_price_calendar_yellow).map(::colour),
            (1L..3L).map { (day(it).background as ColorDrawable).color })

        day(2).performClick()
        day(3).performClick()
        app.idle()
        dates.findViewById<View>(R.id.multi_tab_date_selection_search_button)!!.performClick()
        app.idle()
        val format = DateTimeFormatter.ofPattern("EEE, d MMM", Locale.ENGLISH)
        assertEquals(listOf(today.plusDays(2), today.plusDays(3)).map(format::format),
            listOf(form.departureDate, form.arrivalDate).map { it.dateText.text.toString() })
    }
}
