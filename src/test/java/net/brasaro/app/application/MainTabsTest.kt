package net.brasaro.app.application

import androidx.fragment.app.Fragment
import net.brasaro.backpack.bottomnav.BpkBottomNav
import net.brasaro.go.R
import net.brasaro.home.ui.HomeFragment
import net.brasaro.profile.home.ProfileHomeFragment
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import net.brasaro.trips.fragment2.TripsFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The main screen's bottom tabs: the remote config's default order (search, explore, trips,
 * profile), and each tab picked shows its own screen in place of the one before; going back to a
 * tab shows its screen again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class MainTabsTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `picking a bottom tab shows that tab's screen`() {
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        val main = app.launchMainScreen()
        val tabs = main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!
        val titles = (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() }
        assertEquals(listOf("Search", "Explore", "Trips", "Profile"), titles)
        assertEquals(listOf(HomeFragment::class.java), main.shownTabScreens())

        for ((tab, screen) in listOf(2 to TripsFragment::class.java, 3 to ProfileHomeFragment::class.java, 0 to HomeFragment::class.java)) {
            tabs.selectedItemId = tabs.menu.getItem(tab).itemId
            app.idle()
            assertEquals(titles[tab], listOf(screen), main.shownTabScreens())
        }
    }

    /** The tab screens the activity holds that are shown (the others stay, hidden, for going back). */
    private fun GlobalNavActivity.shownTabScreens(): List<Class<out Fragment>> =
        supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden && it.view != null }.map { it.javaClass }
}
