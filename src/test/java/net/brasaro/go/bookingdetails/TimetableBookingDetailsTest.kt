package net.brasaro.go.bookingdetails

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalTime
import net.brasaro.app.application.AppProcess
import net.brasaro.app.application.allFragments
import net.brasaro.app.application.openFlightsDayViewLink
import net.brasaro.app.application.putDublinAndBarcelona
import net.brasaro.app.application.allViews
import net.brasaro.app.application.boundItems
import net.brasaro.app.application.texts
import net.brasaro.go.bookingdetails.activity.BookingTimetableDetailsActivity
import net.brasaro.go.dayview.di.DayViewParentFragment
import net.brasaro.go.dayview.view.timetable.CarrierGroupView
import net.brasaro.go.dayview.view.timetable.TimetableCardView
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Timetable booking details: on a busy route the day view of a flights results link shows a
 * timetable row of the carriers' direct flights; tapping a carrier there opens the timetable booking
 * details, which show that carrier's flights and their times, priced by the stand-in pricing service.
 * The day view shows that row only for a carrier that flies the route four times that day or more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class TimetableBookingDetailsTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a carrier of the day view's timetable row opens its timetable booking details`() {
        app.server.flightsCompare.apply {
            listOf(6, 10, 14, 19).forEach { hour ->
                putFlight("DUB", "BCN", "Aer Lingus", LocalTime.of(hour, 30), 150, 80L + hour)
            }
            putFlight("DUB", "BCN", "Vueling", LocalTime.of(8, 15), 145, 95)
        }
        val (flights, list) = openDayView()
        fun timetable() = list.boundItems().filterIsInstance<TimetableCardView>().firstOrNull()
        app.awaitUntil { timetable() != null }

        val carrier = timetable()!!.allViews().filterIsInstance<CarrierGroupView>()
            .first { it.visibility == View.VISIBLE && "Aer Lingus" in it.texts().joinToString() }
        carrier.performClick()
        app.idle()
        val shadowFlights = shadowOf(flights as Activity)
        val intent: Intent? = generateSequence { shadowFlights.nextStartedActivity }
            .firstOrNull { it.component?.className == BookingTimetableDetailsActivity::class.java.name }
        assertNotNull(intent)

        val details = Robolectric.buildActivity(BookingTimetableDetailsActivity::class.java, intent).setup().visible().get()
        fun shown() = details.window.decorView.texts().joinToString("\n")
        app.awaitUntil { "Aer Lingus" in shown() && "6:30" in shown() }
        assertTrue(shown(), "Vueling" !in shown())
    }

    @Test
    fun `a route no carrier flies four times that day lists its itineraries without a timetable row`() {
        listOf(6, 10, 14).forEach { hour ->
            app.server.flightsCompare.putFlight("DUB", "BCN", "Aer Lingus", LocalTime.of(hour, 30), 150, 80L + hour)
        }
        val (_, list) = openDayView()
        app.awaitUntil { list.findViewById<View>(net.brasaro.flights.legacy.dayview.R.id.itineraryView) != null }
        assertTrue(list.boundItems().none { it is TimetableCardView })
    }

    /** The day view of a flights results link from Dublin to Barcelona, and its list. */
    private fun openDayView(): Pair<GlobalNavActivity, RecyclerView> {
        app.putDublinAndBarcelona()
        val flights = app.openFlightsDayViewLink("example://flightsdayview?origin=DUB&destination=BCN&outbounddate=2030-05-14&adults=1")
        val parent = flights.allFragments().filterIsInstance<DayViewParentFragment>().single()
        return flights to parent.requireView().findViewById<RecyclerView>(net.brasaro.flights.legacy.dayview.R.id.list)!!
    }
}
