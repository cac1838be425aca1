/*
 * Tests the flights booking options screen reached from a Dublin to Barcelona result. The
 * extension openConfig turns the screen on through remote config, marks alphawings as supported
 * and seeds the Alpha Wings flight plus one agent per pair. It then clicks the Alpha Wings row and
 * builds the activity from the started intent, waiting until the footer counts every provider. The
 * class's own openConfig stores that activity in screen, and shown() searches it for the fragment
 * a click opened. The extension openConfigPartners goes one step further, to the partner list.
 */
package net.brasaro.app.application

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.injection.CarrierSafetyBottomSheet
import flights.flexible.FlexFragment
import java.time.LocalTime
import localserver.FlightsConductorService
import net.brasaro.flights.booking.safety.ui.CarrierSafetyView
import net.brasaro.flights.config.R
import net.brasaro.hokkaido.R as H
import net.brasaro.flights.config.fragment.FlightsConfigFragment
import net.brasaro.flights.legal.presentation.FlightsConfigLegalFragment
import net.brasaro.flights.legdetails.presentation.LegDetailsFragment
import net.brasaro.flights.partners.presentation.SelbeNoFragment
import net.brasaro.shell.navigation.di.FragmentPageId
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

/**
 * A day view result that a supported partner sells opens the itinerary's booking options: its
 * leg, and the sellers' quotes that the booking options service answers for the pricing search; from
 * there the leg details, the legal text, the partner list, the flexible tickets and the carriers' safety.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class FlightsConfigTest {

    @get:Rule
    val app = AppProcess()

    /**
     * Set by openConfig. Because it is lateinit, shown() throws if a test calls it before
     * openConfig.
     */
    private lateinit var screen: GlobalNavActivity

    /** The config screen of the Alpha Wings result, once the sellers' quotes are in. */
    private fun openConfig(vararg agents: Pair<String, String?>): FlightsConfigFragment {
        // Called with app as the receiver, so this reaches the AppProcess extension further down
        // rather than recursing into this member. The spread operator passes the pairs on
        // unchanged.
        screen = app.openConfig(*agents)
        return screen.allFragments().filterIsInstance<FlightsConfigFragment>().single()
    }

    /**
     * T is reified so filterIsInstance can test for it at runtime. Because singleOrNull gives null
     * for zero or several matches, awaitUntil keeps waiting until exactly one such fragment exists
     * and has its view.
     */
    private inline fun <reified T : androidx.fragment.app.Fragment> shown(): T {
        app.awaitUntil { screen.allFragments().filterIsInstance<T>().singleOrNull()?.view != null }
        return screen.allFragments().filterIsInstance<T>().single()
    }

    /**
     * Measure specs of 0 are unspecified. Laying the view out 1080 by 10,000 gives a list room to
     * bind its rows before texts are read.
     */
    private fun View.laidOut() = apply { measure(0, 0); layout(0, 0, 1080, 10_000) }

    @Test
    fun `a supported partner's result opens its booking options with the leg and the sellers`() {
        val fragment = openConfig("Zeta Travel" to null)
        val footer = fragment.requireView().findViewById<View>(R.id.flightsConfigFooter)!!
        val legs = fragment.requireView().findViewById<RecyclerView>(R.id.flightsConfigLegsList)!!.laidOut()
        assertTrue(legs.texts().toString(), legs.texts().any { "DUB" in it } && legs.texts().any { "BCN" in it })
        // The value 80 is the last figure given when openConfig seeded the Alpha Wings flight.
        assertTrue(footer.texts().toString(), footer.texts().any { "80" in it })
    }

    @Test
    fun `the leg opens its details with the flight`() {
        val fragment = openConfig("Zeta Travel" to null)
        (fragment.requireView().findViewById<RecyclerView>(R.id.flightsConfigLegsList)!!.laidOut() as RecyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = shown<LegDetailsFragment>().requireView()
        // The details fill in asynchronously, so each check lays the view out again before it
        // reads the texts.
        app.awaitUntil { details.laidOut().texts().any { "Alpha Wings" in it } }
        val texts = details.texts()
        assertTrue(texts.toString(), texts.any { "DUB" in it } && texts.any { "BCN" in it } && texts.any { "Alpha Wings" in it })
    }

    @Test
    fun `read before booking opens the legal text for the search's cabin`() {
        val fragment = openConfig("Zeta Travel" to null)
        fragment.requireView().findViewById<View>(R.id.flightsConfigFooterReadBeforeBooking)!!.performClick()
        val texts = shown<FlightsConfigLegalFragment>().requireView().texts()
        assertTrue(texts.toString(), texts.any { "You fly Economy" in it })
    }

    @Test
    fun `book lists the partners with their prices`() {
        // With V2, openConfigPartners can find the partner list, and its two rows are Alpha Wings
        // and the single agent.
        app.server.config.put("android_config_providers_screen_version", "V2")
        val list = app.openConfigPartners(app.openConfig("Zeta Travel" to null), 2)
        val rows = list.boundItems().map { it.texts() }
        // The rows are expected in this order: the Alpha Wings partner first, then the agent.
        assertTrue(rows.toString(), rows[0].any { "Alpha Wings" in it } && rows[0].any { "80" in it })
        assertTrue(rows.toString(), rows[1].any { "Zeta Travel" in it } && rows[1].any { "88" in it })
    }

    @Test
    fun `the flexible tickets card opens the sellers' flexible ticket policies`() {
        app.server.config.put("apps_flights_config_flexible_ticket_information", "true", "boolean")
        // Through the index formula in openConfig, Omega Trips is put with 10 and Zeta Travel with
        // 20.
        val fragment = openConfig("Omega Trips" to "Free changes up to a day before", "Zeta Travel" to "One free change")
        val card = fragment.requireView().findViewById<View>(R.id.flexInformation)!!
        // The card is awaited until visible, and only then are its texts read.
        app.awaitUntil { card.visibility == View.VISIBLE }
        assertTrue(card.texts().toString(), "Flexible tickets" in card.texts())
        card.performClick()
        val texts = shown<FlexFragment>().requireView().texts()
        assertTrue(texts.toString(), "Flexible tickets" in texts)
        assertTrue(texts.toString(), "Omega Trips" in texts && "Zeta Travel" in texts)
    }

    @Test
    fun `the safety card opens the carrier's safety measures`() {
        app.server.config.put("Flights_Config_Carrier_Safety_Info_Enabled", "true", "boolean")
        // The values in Safety are positional; only the effect on the three icons below is
        // asserted.
        app.server.flightsConductor.putCarrierSafety("Alpha Wings", FlightsConductorService.Safety(true, false, true, false, true, 4, "https://airline.example/safety"))
        val card = openConfig("Zeta Travel" to null).requireView().findViewById<View>(R.id.safetyInformation)!!
        app.awaitUntil { card.visibility == View.VISIBLE }
        card.performClick()
        val safety = shown<CarrierSafetyBottomSheet>().requireView().findViewById<CarrierSafetyView>(H.id.carrierSafetyView)!!
        // The visible policy link is taken as the sign that the safety data has been bound.
        app.awaitUntil { safety.findViewById<View>(H.id.airlinePolicyLink)!!.visibility == View.VISIBLE }
        fun status(attribute: Int) = shadowOf(safety.findViewById<View>(attribute)!!.findViewById<ImageView>(H.id.statusIcon)!!.drawable).createdFromResId
        // Each icon is compared by the drawable resource it was created from, in the order face
        // masks, deep cleaned, attendants PPE.
        assertEquals(listOf(H.drawable.bpk_tick_circle, H.drawable.bpk_close_circle, H.drawable.bpk_tick_circle),
            listOf(H.id.faceMasksAttribute, H.id.deepCleanedAttribute, H.id.attendantsPpeAttribute).map(::status))
    }
}

/**
 * The booking options screen of the Alpha Wings result (a partner the booking options screen is on for),
 * the resellers [agents] with their flexible ticket terms, once the sellers' quotes are in.
 */
internal fun AppProcess.openConfig(vararg agents: Pair<String, String?>): GlobalNavActivity {
    server.config.put("Flights_Config_Screen_Enabled", "true", "boolean")
    server.config.put("supported_fare_family_partners", "alphawings")
    server.flightsCompare.putFlight("DUB", "BCN", "Alpha Wings", LocalTime.of(7, 30), 150, 80)
    // Each agent's figure comes from its position: the first gets 10, the second 20, and so on.
    agents.forEachIndexed { i, (name, terms) -> server.flightsConductor.putAgent(name, 10 * (i + 1), terms) }
    val (results, list) = dublinToBarcelonaResults()
    // The list must be laid out so view holders exist. findViewHolderForAdapterPosition gives null
    // for positions that are not bound, hence the safe calls in the search below.
    list.measure(0, 0)
    list.layout(0, 0, 1080, 10_000)
    // The call to first throws if no bound row shows Alpha Wings.
    list.findViewHolderForAdapterPosition((0 until list.adapter!!.itemCount).first { position ->
        list.findViewHolderForAdapterPosition(position)?.itemView?.texts()?.any { "Alpha Wings" in it } == true
    })!!.itemView.performClick()
    idle()
    // The results activity may start several activities, so nextStartedActivity is drained until
    // one carries FLIGHTS_CONFIG. If the queue empties first, the sequence ends and first throws.
    val intent: Intent = generateSequence { shadowOf(results).nextStartedActivity }
        .first { it.getSerializableExtra("fragmentParam") == FragmentPageId.FLIGHTS_CONFIG }
    // Unlike the other helpers that stop at setup(), this one also makes the activity's window
    // visible.
    val screen = Robolectric.buildActivity(GlobalNavActivity::class.java, intent).setup().visible().get()
    idle()
    val footer = screen.allFragments().filterIsInstance<FlightsConfigFragment>().single().requireView().findViewById<View>(R.id.flightsConfigFooter)!!
    // The footer counts the agents plus one, so two agents give "3 providers". Waiting for it
    // means every seller's quote has arrived.
    awaitUntil { footer.texts().any { "${agents.size + 1} providers" in it } }
    return screen
}

/** The partner list "Book" opens on the booking options [screen], once its [sellers] rows are in. */
internal fun AppProcess.openConfigPartners(screen: GlobalNavActivity, sellers: Int): RecyclerView {
    val config = screen.allFragments().filterIsInstance<FlightsConfigFragment>().single()
    // The first child of the continue layout is the button that opens the partner list.
    config.requireView().findViewById<ViewGroup>(R.id.flightsConfigContinue)!!.getChildAt(0).performClick()
    awaitUntil { screen.allFragments().filterIsInstance<SelbeNoFragment>().singleOrNull()?.view != null }
    val list = screen.allFragments().filterIsInstance<SelbeNoFragment>().single().requireView().findViewById<RecyclerView>(R.id.configProvidersContentList)!!
    // The row count must match exactly, so a list with more rows than expected waits until
    // awaitUntil gives up.
    awaitUntil { list.adapter!!.itemCount == sellers }
    return list
}
