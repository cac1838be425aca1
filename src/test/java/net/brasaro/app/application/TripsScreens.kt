package net.brasaro.app.application

import android.view.View
import java.time.LocalDate
import java.time.LocalDateTime
import localserver.TripsService.Segment
import net.brasaro.backpack.bottomnav.BpkBottomNav
import net.brasaro.go.R
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import net.brasaro.trips.fragment2.UpcomingTripsFragment
import net.brasaro.trips.presentation.tripdetail.TripDetailFragment

/** The account the trips job tests sign in, with its two upcoming trips on the stand-in trips service. */
class TripsAccount(val utid: String, val lisbonTripId: String, val romeTripId: String)

/**
 * Keeps, before the start, an account with two upcoming trips on the stand-in trips service: "Lisbon weekend",
 * 20 days on, with a return flight Dublin-Lisbon and a one-way Lisbon-Porto saved in it, and "Rome in spring",
 * 60 days on; the remote config gives the profile tab the sign-in [signInTraveller] takes.
 */
fun AppProcess.keepTravellerWithTwoTrips(): TripsAccount {
    server.config.put("ProfileSettings_Replatform", "true", "boolean")
    val utid = server.nidAccounts.addAccount("traveller@mail.example", "correct-horse")
    val lisbon = server.trips.putTrip(utid, "Lisbon weekend", LocalDate.now().plusDays(20), LocalDate.now().plusDays(23))
    val rome = server.trips.putTrip(utid, "Rome in spring", LocalDate.now().plusDays(60), LocalDate.now().plusDays(64))
    val out = LocalDate.now().plusDays(20).atTime(7, 0)
    server.trips.carriers[881] = "Green Wings"
    server.trips.putSavedFlight(
        utid, lisbon, 148.0, listOf(flight("s1", "DUB", "LIS", out)), listOf(flight("s2", "LIS", "DUB", out.plusDays(3)))
    )
    server.trips.putSavedFlight(utid, lisbon, 39.5, listOf(flight("s3", "LIS", "OPO", out.plusDays(1))))
    return TripsAccount(utid, lisbon, rome)
}

/** Signs the account of [keepTravellerWithTwoTrips] in from the profile tab. */
fun AppProcess.signInTraveller(main: GlobalNavActivity) = signInFromProfileTab(main, "traveller@mail.example", "correct-horse")

/** Starts the app, with the account of [keepTravellerWithTwoTrips] signed in. */
fun AppProcess.launchSignedInWithTwoTrips(): Pair<GlobalNavActivity, TripsAccount> {
    val account = keepTravellerWithTwoTrips()
    val main = launchMainScreen()
    signInTraveller(main)
    return main to account
}

private fun flight(id: String, from: String, to: String, departure: LocalDateTime) =
    Segment(id, 881, from, to, departure, departure.plusMinutes(150))

/** Picks the trips tab and waits until its upcoming trips page shows [tripName]. */
fun AppProcess.openTripsTab(main: GlobalNavActivity, tripName: String): UpcomingTripsFragment {
    main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!.selectedItemId = TRIPS_TAB
    awaitUntil { tripName in main.window.decorView.shownTexts() }
    return main.allFragments().filterIsInstance<UpcomingTripsFragment>().single { it.isVisible }
}

/** The texts a view shows on the screen. */
fun View.shownTexts(): List<String> = allViews().filter { it.isShown && it is android.widget.TextView }.flatMap { it.texts() }

/** Taps the card of [tripName] on the shown trips page and waits until the trip's detail shows its sections. */
fun AppProcess.openTripDetail(main: GlobalNavActivity, tripName: String): TripDetailFragment {
    val list = main.allFragments().filterIsInstance<UpcomingTripsFragment>().single { it.isVisible }.requireView()
    var card = list.allViews().single { it.isShown && it is android.widget.TextView && it.text.toString() == tripName }
    while (card.parent !is androidx.recyclerview.widget.RecyclerView) card = card.parent as View
    card.findViewById<View>(net.brasaro.trips.R.id.image_container)!!.performClick()
    return awaitTripDetail(main, tripName)
}

/** Waits until the detail of [tripName] shows, loaded (its section tabs laid out), and returns it. */
fun AppProcess.awaitTripDetail(main: GlobalNavActivity, tripName: String): TripDetailFragment {
    awaitUntil {
        main.allFragments().any { it is TripDetailFragment && it.isVisible && it.view?.shownTexts()?.containsAll(listOf(tripName, "Saved")) == true }
    }
    return main.allFragments().filterIsInstance<TripDetailFragment>().single { it.isVisible }
}

/** Waits until the trip detail [detail]'s first section lists [count] items, and returns them, each bound. */
fun AppProcess.sectionItems(detail: View, count: Int): List<View> {
    fun list() = detail.allViews().filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
        .firstOrNull { it.isShown && it.adapter is net.brasaro.trips.presentation.adapter.TripDetailAdapter }
    awaitUntil { list()?.adapter?.itemCount == count }
    return list()!!.boundItems()
}

/** The text of the view [id] in each of [items]. */
fun textsOf(items: List<View>, id: Int) = items.map { it.findViewById<android.widget.TextView>(id)!!.text.toString() }
