/*
 * Each test seeds the local inspiration, feed and fixed-destination services, then opens an
 * inspiration group from the Explore tab. openGroup gets there by way of two starts and the
 * privacy dialog, and nextScreen picks up each GlobalNavActivity the current screen starts.
 * feedTexts and tap wait for the feed's cards to bind before reading or clicking them. Assertions
 * check the order of the cards and the path or query of the single request made to the feed
 * service.
 */
package net.brasaro.app.application

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.injection.MoreFlightsTimelineFragment
import localserver.ExploreInspirationService.Group
import localserver.InspirationFeedsService.City
import net.brasaro.go.R
import net.brasaro.go.inspiration.ui.InspirationFeedFragment
import net.brasaro.privacy.injection.PrivacyPolicyDialog
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An inspiration group picked on the Explore tab opens the inspiration feed, which lists the
 * countries the feed service prices from the user's place, the cheapest first; a country's card
 * opens that country's feed of quotes, and a quote more flights to its city.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"], shadows = [JvmBestDateTimePattern::class])
class InspirationFeedTest {

    @get:Rule
    val app = AppProcess()

    /**
     * The user's place for quoted routes: city NYCA in the US, which is the market the feed is
     * asked for.
     */
    private val newYork = City("NYCA", "New York", "US", "United States")

    @Test
    fun `a group of the Explore tab opens the feed of countries priced from the user's market, the cheapest first`() {
        app.server.inspirationFeeds.fare("US", "ES", "Spain", 420.0, 250.0)
        // Mexico (310.0) should come before Spain (420.0); France is priced only for the UK
        // market, so it must not appear.
        app.server.inspirationFeeds.fare("US", "MX", "Mexico", 310.0, 180.0)
        app.server.inspirationFeeds.fare("UK", "FR", "France", 90.0, 50.0)
        val texts = feedTexts(openGroup("General", "/feed/city"))
        assertEquals(texts.toString(), listOf("Mexico", "Spain"), texts.filter { it == "Mexico" || it == "Spain" || it == "France" })
        val asked = app.server.requests().single { it.path!!.contains("/feed/v3/") }.requestUrl!!
        // The last four path segments, of which the first two should be the market and the
        // destination, for example ".../US/Everywhere/a/b".
        assertEquals(asked.toString(), listOf("US", "Everywhere"), asked.pathSegments.takeLast(4).take(2))
    }

    @Test
    fun `a country's card opens its cities' quotes, the cheapest first, and a quote more flights to its city`() {
        app.server.inspirationFeeds.apply {
            // These fares make Greece a card on the first feed; the quotes below fill Greece's own
            // feed.
            fare("US", "GR", "Greece", 575.0, 300.0); fare("US", "HR", "Croatia", 612.0, 320.0); fare("US", "TR", "Turkey", 689.0, 350.0)
            // Thessaloniki (640.0) and Athens (575.0) are Greek, so Athens is listed first;
            // Istanbul is Turkish and must not appear in Greece's feed.
            quote(newYork, City("SKGA", "Thessaloniki", "GR", "Greece"), 640.0, "2030-05-10", "2030-05-17")
            quote(newYork, City("ATHA", "Athens", "GR", "Greece"), 575.0, "2030-06-03", "2030-06-10")
            quote(newYork, City("ISTA", "Istanbul", "TR", "Turkey"), 689.0, "2030-05-10", "2030-05-17")
        }
        app.server.fixedDestinations.apply {
            // The more flights page asks the fixed-destination service for NYCA to ATHA; 575.0
            // matches the feed quote, and 702.0 is a second fare that must also appear.
            quote("NYCA", "ATHA", 575.0, true, "2030-06-03", "2030-06-10", "Aegean")
            quote("NYCA", "ATHA", 702.0, false, "2030-07-01", "2030-07-08", "Delta")
        }
        val greece = nextScreen(tap(openGroup("General", "/feed/city"), "Greece"))
        val texts = feedTexts(greece)
        assertEquals(texts.toString(), listOf("Athens", "Thessaloniki"), texts.filter { it in setOf("Athens", "Thessaloniki", "Istanbul") })

        val timeline = nextScreen(tap(greece, "Athens")).allFragments().filterIsInstance<MoreFlightsTimelineFragment>().single()
        // Reads every RecyclerView inside the timeline fragment, because its prices sit in nested
        // lists.
        val prices = { timeline.requireView().allViews().filterIsInstance<RecyclerView>().flatMap { it.boundItems() }.flatMap { it.texts() } }
        app.awaitUntil { app.idle(); prices().any { "575" in it } }
        assertTrue(prices().toString(), prices().any { "702" in it })
        val asked = app.server.requests().single { it.path!!.contains("/fixdest/") }.requestUrl!!
        // The last five path segments, of which the first two should be origin NYCA and
        // destination ATHA.
        assertEquals(asked.toString(), listOf("NYCA", "ATHA"), asked.pathSegments.takeLast(5).take(2))
    }

    @Test
    fun `a trending group lists the quotes from the user's place, the cheapest first`() {
        app.server.inspirationFeeds.quote(newYork, City("ROMA", "Rome", "IT", "Italy"), 480.0, "2030-05-10", "2030-05-17")
        app.server.inspirationFeeds.quote(newYork, City("LOND", "London", "UK", "United Kingdom"), 390.0, "2030-05-10", "2030-05-17")
        val texts = feedTexts(openGroup("Trending", "/feed/trending/weekend"))
        // London (390.0) should come before Rome (480.0).
        assertEquals(texts.toString(), listOf("London", "Rome"), texts.filter { it == "London" || it == "Rome" })
        val asked = app.server.requests().single { it.path!!.contains("/feed/trending/") }.requestUrl!!
        // The trending feed is asked with origin US, the market, not the city NYCA.
        assertEquals(asked.toString(), "US", asked.queryParameter("origin"))
    }

    @Test
    fun `a country with no fares shows the empty view's words`() {
        // Croatia has a fare but no quotes, so its own feed has nothing to list.
        app.server.inspirationFeeds.fare("US", "HR", "Croatia", 612.0, 320.0)
        val croatia = nextScreen(tap(openGroup("General", "/feed/city"), "Croatia"))
        val empty = feed(croatia).requireView().findViewById<TextView>(R.id.empty_view)!!
        app.awaitUntil { app.idle(); empty.isShown }
        assertEquals("No results", empty.text.toString())
    }

    /**
     * Opens, from the Explore tab (after the first start's onboarding and the privacy consent,
     * accepted), the group of type [type] linking to [href]: the screen of its feed.
     */
    private fun openGroup(type: String, href: String): GlobalNavActivity {
        // The group's type and href choose which feed opens; its en-GB title "City breaks" is the
        // text groupCell looks for.
        app.server.exploreInspiration.putGroup(Group("weekend", mapOf("en-GB" to "Weekend ideas"), "g1", mapOf("en-GB" to "City breaks"), type, href, "https://img.example/city.jpg"))
        // The first start's screen is not used; the second start is the one that shows the privacy
        // dialog checked next.
        app.launchMainScreen()
        val main = app.launchMainScreen()
        main.allFragments().filterIsInstance<PrivacyPolicyDialog>().first { it.isAdded }
            .requireDialog().findViewById<View>(net.brasaro.privacy.R.id.privacy_policy_accept_button)!!.performClick()
        app.idle()
        val list = app.openExploreTab(main)
        app.awaitUntil { list.groupCell("City breaks") != null }
        // The first view in the cell that has a click listener gets the click, since the cell
        // itself may not handle taps.
        list.groupCell("City breaks")!!.allViews().first { it.hasOnClickListeners() }.performClick()
        return nextScreen(main)
    }

    /** The main screen [from] starts next, once it has. */
    private fun nextScreen(from: GlobalNavActivity): GlobalNavActivity {
        var opened: Intent? = null
        // nextStartedActivity removes each start it returns, so starts of other activities are
        // dropped, and polling goes on until a GlobalNavActivity start shows up.
        app.awaitUntil { app.idle(); opened = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == GlobalNavActivity::class.java.name }; opened != null }
        return app.startedMainScreen(opened)
    }

    private fun feed(screen: GlobalNavActivity) = screen.allFragments().filterIsInstance<InspirationFeedFragment>().single()

    private fun cards(screen: GlobalNavActivity) = feed(screen).requireView().findViewById<RecyclerView>(R.id.inspiration_feed_widget)!!

    /** The texts of the feed's cards on [screen], once it lists any. */
    private fun feedTexts(screen: GlobalNavActivity): List<String> {
        // A non-zero item count means the service has answered; boundItems then reads the cards
        // that are bound.
        app.awaitUntil { app.idle(); cards(screen).adapter!!.itemCount > 0 }
        return cards(screen).boundItems().flatMap { it.texts() }
    }

    /** Taps the card showing [title] in the feed on [screen], once it shows; returns [screen]. */
    private fun tap(screen: GlobalNavActivity, title: String): GlobalNavActivity {
        app.awaitUntil { app.idle(); cards(screen).boundItems().any { title in it.texts() } }
        // The click goes to the first bound card with that title, so a duplicate title further
        // down the list is never tapped.
        cards(screen).boundItems().first { title in it.texts() }.performClick()
        return screen
    }

    /** The bound view of the group titled [title] in a section's own list, or null. */
    private fun RecyclerView.groupCell(title: String): View? = boundItems()
        .flatMap { row -> row.allViews().filterIsInstance<RecyclerView>().flatMap { it.boundItems() } }
        .firstOrNull { title in it.texts() }
}
