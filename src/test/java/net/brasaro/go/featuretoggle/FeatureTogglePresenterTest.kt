/*
 * Drives the real tweaks screen inside an AppProcess rule: the app is launched with tweaks, the
 * tweaks screen is opened from it, and rows of its RecyclerView are found and clicked by their
 * text. Expectations about the list are checked through awaitUntil on a row's text rather than
 * asserted at once. The recent searches config item is the probe: a tap turns its row from ON to
 * OFF, and a reset turns it back to ON.
 */
package net.brasaro.go.featuretoggle

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.app.application.AppProcess
import net.brasaro.app.application.RECENT_SEARCHES
import net.brasaro.app.application.click
import net.brasaro.app.application.launchWithTweaks
import net.brasaro.app.application.openTweaks
import net.brasaro.app.application.row
import net.brasaro.app.application.texts
import net.brasaro.tweaks.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tweaks screen's rules, on the screen the home header opens: back inside a section returns to
 * the section list; the toolbar's reset in an ACG section drops the section's tweaks, so its items
 * show their configured values again; the search lists the config items matching the query.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class FeatureTogglePresenterTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `reset in a section drops its tweaks and back returns to the sections`() {
        val tweaks = app.openTweaks(app.launchWithTweaks())
        val list = tweaks.findViewById<RecyclerView>(R.id.feature_recycler_view)!!
        val section = tweaks.getString(R.string.tweak_section_acg_config_items)
        // Opens the ACG section, then taps the recent searches row, which flips it from ON to OFF.
        app.click(list, section)
        app.click(list, RECENT_SEARCHES)
        app.awaitUntil { list.row(RECENT_SEARCHES)?.texts()?.contains("OFF") == true }

        // Triggers the toolbar's reset item directly; the row going back to ON shows the tweak was
        // dropped.
        tweaks.findViewById<Toolbar>(R.id.tweak_toolbar)!!.menu.performIdentifierAction(R.id.menu_reset, 0)
        app.awaitUntil { list.row(RECENT_SEARCHES)?.texts()?.contains("ON") == true }

        // Back leaves the section for the section list instead of closing the screen. The recent
        // searches row is gone and the activity is not finishing.
        tweaks.onBackPressed()
        app.awaitUntil { list.row(section) != null }
        assertNull(list.row(RECENT_SEARCHES))
        assertFalse(tweaks.isFinishing)
    }

    @Test
    fun `the search lists the matching config items`() {
        val tweaks = app.openTweaks(app.launchWithTweaks())
        val list = tweaks.findViewById<RecyclerView>(R.id.feature_recycler_view)!!
        val search = tweaks.findViewById<Toolbar>(R.id.tweak_toolbar)!!.menu.findItem(R.id.action_search)
        // Expands the search action, then sets the query without submitting it (false), so the
        // list must follow the typed text alone.
        search.expandActionView()
        (search.actionView as SearchView).setQuery("recent_searches", false)
        app.awaitUntil { list.row(RECENT_SEARCHES) != null }

        // Search results show the matching item itself, not the section row that holds it. The
        // item still reads ON because nothing was tweaked.
        assertNull(list.row(tweaks.getString(R.string.tweak_section_acg_config_items)))
        assertTrue(list.row(RECENT_SEARCHES)!!.texts().contains("ON"))
    }
}
