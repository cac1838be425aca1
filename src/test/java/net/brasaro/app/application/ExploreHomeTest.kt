package net.brasaro.app.application

import androidx.recyclerview.widget.RecyclerView
import localserver.ExploreInspirationService.Group
import net.brasaro.app.explorehome.ExploreHomeFragment
import net.brasaro.backpack.bottomnav.BpkBottomNav
import net.brasaro.go.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Explore tab: picked from the main screen, it shows the explore home, which lists the
 * inspiration sections the stand-in service offers in the user's market.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class ExploreHomeTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the Explore tab lists the inspiration sections offered in the market`() {
        // The first two groups share this section title, so they both belong to one "Weekend
        // ideas" row.
        val weekend = mapOf("en-GB" to "Weekend ideas")
        // No markets argument is given here, so the test expects this group to be shown. The other
        // two groups are limited to CH, and the assertions below expect them, and the "Into the
        // wild" section whose only group is Safaris, to stay off a list asked for the US market.
        app.server.exploreInspiration.putGroup(Group("weekend", weekend, "g1", mapOf("en-GB" to "City breaks"), "General", "/feed/city", "https://img.example/city.jpg"))
        app.server.exploreInspiration.putGroup(Group("weekend", weekend, "g2", mapOf("en-GB" to "Ski trips"), "Trending", "/feed/ski", "https://img.example/ski.jpg", markets = setOf("CH")))
        app.server.exploreInspiration.putGroup(Group("wild", mapOf("en-GB" to "Into the wild"), "g3", mapOf("en-GB" to "Safaris"), "General", "/feed/safari", "https://img.example/safari.jpg", markets = setOf("CH")))
        val main = app.launchMainScreen()
        val tabs = main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!
        // Menu index 1 is taken to be the Explore tab. The idle call lets the tab's fragment
        // transaction run before fragments are searched.
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        app.idle()

        val explore = main.allFragments().filterIsInstance<ExploreHomeFragment>().single()
        val list = explore.requireView().findViewById<RecyclerView>(R.id.explore_home_content)!!
        // The sections arrive from the server asynchronously, so reading the list earlier could
        // find it empty.
        app.awaitUntil { "Weekend ideas" in list.boundItems().flatMap { it.texts() } }
        // A section's groups are a list of their own within its row.
        val texts = list.boundItems().flatMap { row -> row.texts() + row.allViews().filterIsInstance<RecyclerView>().flatMap { it.boundItems() }.flatMap { it.texts() } }
        assertTrue(texts.toString(), "City breaks" in texts)
        assertTrue(texts.toString(), "Ski trips" !in texts && "Into the wild" !in texts)
        // The call to single fails if the groups endpoint was requested zero times or more than
        // once. The market is expected to be US, not CH, which shows the app sends the user's
        // market rather than one taken from the seeded groups.
        val asked = app.server.requests().single { it.path!!.startsWith("/explore-home/v1/groups") }.requestUrl!!
        assertEquals("US", asked.queryParameter("market"))
    }

    @Test
    fun `with the new explore home configured, the Explore tab lists its cards`() {
        app.server.config.put("explore_home_screen_Android", "B", "string")
        val main = app.launchMainScreen()
        val tabs = main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        app.idle()

        val explore = main.allFragments().filterIsInstance<net.brasaro.explore.home.ExploreHomeFragment>().single()
        val list = explore.requireView().findViewById<RecyclerView>(R.id.explore_recycle_view)!!
        // This test seeds no explore data and does not wait, so the asserted card texts must
        // already be bound once the idle call has returned.
        val texts = list.boundItems().flatMap { it.texts() }
        assertTrue(texts.toString(), "See where is open now" in texts && "Explore rich history of Greece" in texts)
    }
}
