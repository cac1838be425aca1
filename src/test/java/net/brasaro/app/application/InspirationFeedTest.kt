package net.brasaro.app.application

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import localserver.ExploreInspirationService.Group
import net.brasaro.go.R
import net.brasaro.go.inspiration.ui.InspirationFeedFragment
import net.brasaro.privacy.injection.PrivacyPolicyDialog
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An inspiration group picked on the Explore tab opens the inspiration feed, which lists the
 * countries the feed service prices from the user's place, the cheapest first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class InspirationFeedTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `a group of the Explore tab opens the feed of countries priced from the user's market, the cheapest first`() {
        app.server.exploreInspiration.putGroup(Group("weekend", mapOf("en-GB" to "Weekend ideas"), "g1", mapOf("en-GB" to "City breaks"), "General", "/feed/city", "https://img.example/city.jpg"))
        app.server.inspirationFeeds.fare("US", "ES", "Spain", 420.0, 250.0)
        app.server.inspirationFeeds.fare("US", "MX", "Mexico", 310.0, 180.0)
        app.server.inspirationFeeds.fare("UK", "FR", "France", 90.0, 50.0)
        // The first start goes to onboarding and the second asks for privacy consent: accepted, the
        // screens opened later go straight to their pages.
        app.launchMainScreen()
        val main = app.launchMainScreen()
        main.allFragments().filterIsInstance<PrivacyPolicyDialog>().first { it.isAdded }
            .requireDialog().findViewById<View>(net.brasaro.privacy.R.id.privacy_policy_accept_button)!!.performClick()
        app.idle()
        val list = app.openExploreTab(main)
        app.awaitUntil { list.groupCell("City breaks") != null }
        list.groupCell("City breaks")!!.allViews().first { it.hasOnClickListeners() }.performClick()
        var opened: Intent? = null
        app.awaitUntil { app.idle(); opened = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == GlobalNavActivity::class.java.name }; opened != null }
        val screen = app.startedMainScreen(opened)

        val feed = screen.allFragments().filterIsInstance<InspirationFeedFragment>().single()
        val cards = feed.requireView().findViewById<RecyclerView>(R.id.inspiration_feed_widget)!!
        app.awaitUntil { app.idle(); cards.boundItems().flatMap { it.texts() }.any { "Spain" in it } }
        val texts = cards.boundItems().flatMap { it.texts() }
        assertEquals(texts.toString(), listOf("Mexico", "Spain"), texts.filter { it == "Mexico" || it == "Spain" || it == "France" })
        val asked = app.server.requests().single { it.path!!.contains("/feed/v3/") }.requestUrl!!
        assertEquals(asked.toString(), listOf("US", "Everywhere"), asked.pathSegments.takeLast(4).take(2))
    }

    /** The bound view of the group titled [title] in a section's own list, or null. */
    private fun RecyclerView.groupCell(title: String): View? = boundItems()
        .flatMap { row -> row.allViews().filterIsInstance<RecyclerView>().flatMap { it.boundItems() } }
        .firstOrNull { title in it.texts() }
}
