package net.brasaro.app.application

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.go.bookingdetails.activity.BookingDetailsActivity
import net.brasaro.go.dayview.di.DayViewHeaderCommonFragment
import net.brasaro.go.dayview.di.DayViewParentFragment
import net.brasaro.home.ui.HomeFragment
import net.brasaro.shell.navigation.di.FragmentPageId
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The flights day view, opened the way the user opens it: home's flights icon on the main screen. */
fun AppProcess.openFlightsDayView(): DayViewParentFragment {
    val main = launchMainScreen()
    val home = main.allFragments().filterIsInstance<HomeFragment>().single()
    home.requireView().findViewById<View>(net.brasaro.go.R.id.flights_icon)!!.performClick()
    idle()
    val intent = shadowOf(main).nextStartedActivity
    assertEquals(GlobalNavActivity::class.java.name, intent.component?.className)
    val flights = Robolectric.buildActivity(GlobalNavActivity::class.java, intent).setup().visible().get()
    idle()
    return flights.allFragments().filterIsInstance<DayViewParentFragment>().single()
}

/** The day view's search header. */
val DayViewParentFragment.header: DayViewHeaderCommonFragment
    get() = childFragmentManager.fragments.filterIsInstance<DayViewHeaderCommonFragment>().single()

/**
 * A flights search the traveller made before: the results link opens the day view on Dublin to
 * Barcelona, 14 May 2030; the traveller opens its search header and taps search, which keeps the
 * route for the next day view.
 */
fun AppProcess.searchDublinToBarcelonaByLink() {
    putDublinAndBarcelona()
    val screen = openFlightsDayViewLink("example://flightsdayview?origin=DUB&destination=BCN&outbounddate=2030-05-14&adults=2")
    val header = screen.allFragments().filterIsInstance<DayViewParentFragment>().single().header
    awaitUntil { header.presenter.searchConfig.isSpecificRoute() }
    header.requireView().findViewById<View>(net.brasaro.go.R.id.header_holder)!!.performClick()
    awaitUntil { header.requireView().findViewById<View>(net.brasaro.go.R.id.fader)!!.visibility == View.VISIBLE }
    header.search(this)
}

/** Dublin and Barcelona, with their countries and airports, as the stand-in geo service keeps them. */
fun AppProcess.putDublinAndBarcelona() {
    server.flightsGeo.apply {
        put(10, "IE", "Ireland", "Country", 53.0, -8.0, "Europe/Dublin")
        put(27540823, "DUBL", "Dublin", "City", 53.35, -6.26, "Europe/Dublin", parentId = 10)
        put(95565045, "DUB", "Dublin Airport", "Airport", 53.42, -6.27, "Europe/Dublin", parentId = 27540823)
        put(20, "ES", "Spain", "Country", 40.0, -4.0, "Europe/Madrid")
        put(27548283, "BARC", "Barcelona", "City", 41.39, 2.17, "Europe/Madrid", parentId = 20)
        put(95565085, "BCN", "Barcelona El Prat", "Airport", 41.30, 2.08, "Europe/Madrid", parentId = 27548283)
    }
}

/**
 * The main screen that a flights results link opens through the splash, with the day view page on
 * it. The splash may start the onboarding page first, beneath the day view.
 */
fun AppProcess.openFlightsDayViewLink(link: String): GlobalNavActivity {
    val splash = openLink(link)
    var routed: Intent? = null
    awaitUntil {
        routed = shadowOf(splash).nextStartedActivity
        routed?.getSerializableExtra("fragmentParam") == FragmentPageId.FLIGHTS_DAY_VIEW
    }
    assertEquals(GlobalNavActivity::class.java.name, routed!!.component?.className)
    val screen = Robolectric.buildActivity(GlobalNavActivity::class.java, routed).setup().visible().get()
    idle()
    return screen
}

/** Taps the open search header's search button and waits until the header has closed on the search. */
fun DayViewHeaderCommonFragment.search(app: AppProcess) {
    requireView().findViewById<View>(net.brasaro.go.R.id.fab)!!.performClick()
    app.awaitUntil { requireView().findViewById<View>(net.brasaro.go.R.id.fader)!!.visibility == View.INVISIBLE }
}

/** The main screen that a car hire results link opens through the splash, with the car hire results on it. */
fun AppProcess.openCarHireLink(link: String): GlobalNavActivity {
    val splash = openLink(link)
    var routed: Intent? = null
    awaitUntil { routed = shadowOf(splash).nextStartedActivity; routed != null }
    assertEquals(GlobalNavActivity::class.java.name, routed!!.component?.className)
    return Robolectric.buildActivity(GlobalNavActivity::class.java, routed).setup().visible().get().also { idle() }
}

/**
 * The results list of the day view a Dublin to Barcelona link opens, once the stand-in pricing
 * service's itineraries are in it, with its screen.
 */
fun AppProcess.dublinToBarcelonaResults(): Pair<GlobalNavActivity, RecyclerView> {
    putDublinAndBarcelona()
    val screen = openFlightsDayViewLink("example://flightsdayview?origin=DUB&destination=BCN&outbounddate=2030-05-14&adults=1")
    val list = screen.allFragments().filterIsInstance<DayViewParentFragment>().single()
        .requireView().findViewById<RecyclerView>(net.brasaro.flights.legacy.dayview.R.id.list)!!
    awaitUntil { list.findViewById<View>(net.brasaro.flights.legacy.dayview.R.id.itineraryView) != null }
    return screen to list
}

/** Taps the itinerary of the results [list] whose carriers are [label] and opens the booking details it starts. */
fun AppProcess.openBookingDetails(screen: GlobalNavActivity, list: RecyclerView, label: String): BookingDetailsActivity =
    openBookingDetailsScreen(screen, list, label).get()

/** As [openBookingDetails], giving the screen's controller to take it through its lifecycle. */
fun AppProcess.openBookingDetailsScreen(screen: GlobalNavActivity, list: RecyclerView, label: String): ActivityController<BookingDetailsActivity> {
    list.measure(0, 0)
    list.layout(0, 0, 1080, 10_000)
    val position = (0 until list.adapter!!.itemCount).first { list.findViewHolderForAdapterPosition(it)?.itemView?.texts()?.any { text -> label in text } == true }
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
    val started = shadowOf(screen)
    val intent = generateSequence { started.nextStartedActivity }.first { it.component?.className == BookingDetailsActivity::class.java.name }
    return Robolectric.buildActivity(BookingDetailsActivity::class.java, intent).setup().visible().also { idle() }
}
