package net.brasaro.app.application

import android.widget.TextView
import net.brasaro.go.R
import net.brasaro.profile.presentation.travelinsights.TravelInsightsActivity
import net.brasaro.shell.ui.activity.FullScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The traveller stats the profile tab's travel insights open once the remote config turns the travel
 * footprint on: for the signed-in account, the places counted, the northernmost and southernmost
 * cities and the distance flown, as the stand-in stats service computes them from what it keeps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class TravellerStatsTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the travel footprint counts the account's places and distance flown`() {
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        app.server.config.put("TERRA_show_profile_stats", "true", "boolean")
        val utid = app.server.nidAccounts.addAccount(EMAIL, PASSWORD)
        app.server.travelStats.visit(utid, "London", "GB", "Europe", 51.5)
        app.server.travelStats.visit(utid, "Rome", "IT", "Europe", 41.9)
        app.server.travelStats.visit(utid, "Nairobi", "KE", "Africa", -1.3)
        app.server.travelStats.fly(utid, 1435.0)
        app.server.travelStats.fly(utid, 5400.0)
        val main = app.launchMainScreen()
        val profile = app.signedInProfileHome(main, EMAIL, PASSWORD)
        val insights = app.openFrom(main, profile.requireView().findViewById(R.id.profileTravelInsightsItem)!!, TravelInsightsActivity::class.java)

        val stats = app.openFrom(insights, insights.findViewById(R.id.travelInsightsTravelFootprintRow)!!, FullScreenActivity::class.java)
        fun text(id: Int) = stats.findViewById<TextView>(id)!!.text.toString()
        app.awaitUntil { text(R.id.countryCount) == "3" }
        assertEquals(listOf("3", "2", "London", "Nairobi"), listOf(text(R.id.cityCount), text(R.id.continentCount), text(R.id.northPoleCity), text(R.id.southPoleCity)))
        // 6835 km flown, in the unit of the app's market.
        assertEquals(if (text(R.id.distanceUnit) == "mi") "4247.0" else "6835.0", text(R.id.distanceLength))
    }

    private companion object {
        const val EMAIL = "traveller@mail.example"
        const val PASSWORD = "correct-horse"
    }
}
