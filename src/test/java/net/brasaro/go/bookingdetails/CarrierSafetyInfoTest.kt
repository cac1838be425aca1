/*
 * Runs the whole app under Robolectric, from the compare page's search to the booking details
 * page, against the server that AppProcess exposes. The test first seeds that server with config
 * flags, the two airports, an outbound and a return flight of one carrier, and that carrier's
 * safety record. It then searches, taps the single result and catches the intent that the tap
 * starts. That intent is replayed into a new BookingDetailsActivity. Once the carrier safety view
 * is visible, each attribute row's status icon is checked against the seeded flags, and the policy
 * link is checked too.
 */
package net.brasaro.go.bookingdetails

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalTime
import localserver.FlightsConductorService
import net.brasaro.app.application.AppProcess
import net.brasaro.app.application.putDublinAndBarcelona
import net.brasaro.app.application.allFragments
import net.brasaro.app.application.openTweak
import net.brasaro.flights.booking.safety.ui.CarrierAttributeView
import net.brasaro.flights.booking.safety.ui.CarrierSafetyView
import net.brasaro.go.bookingdetails.activity.BookingDetailsActivity
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.features.compare.searchbox.CompareSearchBoxFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Carrier safety info: a result of the compare page's search opens its booking details, whose
 * prices the stand-in pricing service answers with the fare policies of the flights' carrier; the
 * carrier safety view shows that carrier's safety measures and a link to its safety policy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class CarrierSafetyInfoTest {

    /**
     * The rule supplies the server and the launch, wait and idle helpers used below.
     */
    @get:Rule
    val app = AppProcess()

    @Test
    fun `a compare result's booking details show its carrier's safety measures`() {
        // Both flags are written before the main screen launches. The second key names the carrier
        // safety section of booking details.
        app.server.config.put("Android_Tweaks", "true", "boolean")
        app.server.config.put("config_covid_carrier_safety_booking_details", "true", "boolean")
        app.putDublinAndBarcelona()
        // The outbound and return flights are flown by the same carrier, the one whose safety
        // record is put next.
        app.server.flightsCompare.putFlight("DUB", "BCN", "Aer Lingus", LocalTime.of(7, 30), 150, 80)
        app.server.flightsCompare.putFlight("BCN", "DUB", "Aer Lingus", LocalTime.of(21, 0), 160, 60)
        // The five booleans are, in order, what the five attribute rows checked below show: true
        // gives a tick icon and false a close icon.
        app.server.flightsConductor.putCarrierSafety(
            "Aer Lingus", FlightsConductorService.Safety(true, true, false, true, false, 4, "https://airline.example/safety"))

        val page = app.openTweak(app.launchMainScreen(), R.string.open_compare_flights)
        // single() fails unless exactly one search box fragment is attached.
        page.allFragments().filterIsInstance<CompareSearchBoxFragment>().single()
            .requireView().findViewById<View>(R.id.searchButton)!!.performClick()
        val results = page.findViewById<RecyclerView>(R.id.compareRecycler)!!
        // Waits for exactly one result that has also been laid out as a child, since getChildAt(0)
        // is tapped next. The two flights come back as that one row.
        app.awaitUntil { results.adapter!!.itemCount == 1 && results.childCount > 0 }
        results.getChildAt(0).performClick()
        app.idle()
        val shadowPage = shadowOf(page as Activity)
        // Drains the activities the page started until it reaches the booking details one. The
        // sequence ends when none remain, so intent is null if that activity was never started.
        val intent: Intent? = generateSequence { shadowPage.nextStartedActivity }
            .firstOrNull { it.component?.className == BookingDetailsActivity::class.java.name }
        assertNotNull(intent)

        // The captured intent is replayed into a new activity, which setup() creates, starts and
        // resumes.
        val details = Robolectric.buildActivity(BookingDetailsActivity::class.java, intent).setup().get()
        val safety = details.findViewById<CarrierSafetyView>(R.id.carrierSafetyView)!!
        // Waits until the view turns visible before reading its rows.
        app.awaitUntil { safety.visibility == View.VISIBLE }
        // Reads which drawable resource each row's status icon was created from.
        fun shown(attribute: Int) = safety.findViewById<CarrierAttributeView>(attribute)!!
            .findViewById<ImageView>(R.id.statusIcon)!!.let { shadowOf(it.drawable).createdFromResId }
        // The expected icons follow the seeded flags true, true, false, true, false.
        assertEquals(
            listOf(R.drawable.bpk_tick_circle, R.drawable.bpk_tick_circle, R.drawable.bpk_close_circle,
                R.drawable.bpk_tick_circle, R.drawable.bpk_close_circle),
            listOf(R.id.faceMasksAttribute, R.id.deepCleanedAttribute, R.id.attendantsPpeAttribute,
                R.id.cleaningPacksAttribute, R.id.foodServiceAttribute).map(::shown))
        assertEquals(View.VISIBLE, safety.findViewById<View>(R.id.airlinePolicyLink)!!.visibility)
    }
}
