package net.brasaro.app.application

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalTime
import net.brasaro.flights.config.fragment.FlightsConfigFragment
import net.brasaro.shell.navigation.di.FragmentPageId
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A day view result that a supported partner sells opens the itinerary's booking options (#20): its
 * leg, and the sellers' quotes that the booking options service answers for the pricing search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class FlightsConfigTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a supported partner's result opens its booking options with the leg and the sellers`() {
        app.server.config.put("Flights_Config_Screen_Enabled", "true", "boolean")
        app.server.config.put("supported_fare_family_partners", "alphawings")
        app.server.flightsCompare.putFlight("DUB", "BCN", "Alpha Wings", LocalTime.of(7, 30), 150, 80)
        app.server.flightsConductor.putAgent("Zeta Travel", 10)
        val (screen, list) = app.dublinToBarcelonaResults()

        list.measure(0, 0)
        list.layout(0, 0, 1080, 10_000)
        list.findViewHolderForAdapterPosition((0 until list.adapter!!.itemCount).first { position ->
            list.findViewHolderForAdapterPosition(position)?.itemView?.texts()?.any { "Alpha Wings" in it } == true
        })!!.itemView.performClick()
        app.idle()
        val intent: Intent = generateSequence { shadowOf(screen).nextStartedActivity }
            .first { it.getSerializableExtra("fragmentParam") == FragmentPageId.FLIGHTS_CONFIG }
        val config = Robolectric.buildActivity(GlobalNavActivity::class.java, intent).setup().visible().get()
        app.idle()
        val fragment = config.allFragments().filterIsInstance<FlightsConfigFragment>().single()

        val footer = fragment.requireView().findViewById<View>(net.brasaro.flights.config.R.id.flightsConfigFooter)!!
        app.awaitUntil { footer.texts().any { "2 providers" in it } }
        val legs = fragment.requireView().findViewById<RecyclerView>(net.brasaro.flights.config.R.id.flightsConfigLegsList)!!
        legs.measure(0, 0)
        legs.layout(0, 0, 1080, 10_000)
        assertTrue(legs.texts().toString(), legs.texts().any { "DUB" in it } && legs.texts().any { "BCN" in it })
        assertTrue(footer.texts().toString(), footer.texts().any { "80" in it })
    }
}
